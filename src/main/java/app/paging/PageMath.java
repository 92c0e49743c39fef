package app.paging;

/** Page-key arithmetic of the paged lists. */
public final class PageMath {
    private PageMath() {
    }

    /** The key step pages away from key (the next page for 1); key is unboxed, so a null key throws. */
    public static Integer add(Integer key, int step) {
        return key + step;
    }
}
