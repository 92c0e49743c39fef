/*
 * Two-way mapping between items and their positions in a list.
 */
package app.clipboard;

public interface ItemIndexer<T> {

	abstract int indexOf(T item);

	abstract T itemAt(int position);
	
}
