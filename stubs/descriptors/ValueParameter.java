// Stand-in for a reflection library's value-parameter descriptor, as the merged lambda
// app.input.DispatchFunction1 reads it: its position in the parameter list and its type.
package descriptors;

public interface ValueParameter {
    int getIndex();

    Object getType();
}
