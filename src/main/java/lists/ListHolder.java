package lists;

import java.util.List;

/** Something that shows a list it is handed (an adapter or a screen holding one). */
public interface ListHolder {
    void submit(List<?> items);
}
