// Stand-in for a reflection library's function descriptor, as the merged lambda app.input.DispatchFunction1
// reads it: the function's value parameters in declaration order.
package descriptors;

import java.util.List;

public interface FunctionNode {
    List<ValueParameter> getValueParameters();
}
