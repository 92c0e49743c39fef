package app.binding;

/** The header of a home row made at run time; the home screen keeps them by row name. */
public class RowHolder {
}
