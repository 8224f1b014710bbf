/*
 * A two-way cursor with two modes picked by the constructor. Kind 0 walks an Object array from a
 * given index, and kind 1 yields one stored object with a count of one. The position is the
 * inherited index: next reads and then increments, and previous decrements and then reads, so a
 * next followed by a previous returns the same element twice.
 */
package unnamed;

public final class ArrayCursor extends IndexedIterator {
    public final int kind;
    public final Object data;

    public ArrayCursor(Object[] array, int index, int count) {
        super(index, count);
        this.kind = 0;
        this.data = array;
    }
    public ArrayCursor(int i, Object obj) {
        super(i, 1);
        this.kind = 1;
        this.data = obj;
    }

    @Override
    public Object next() {
        // Kind 1 never touches an array: each step only moves index, and the single stored object
        // is returned in either direction.
        switch (this.kind) {
            case 0:
                Object element = null;
                if (this.hasNext()) {
                    element = ((Object[]) this.data)[this.index++];
                } else {
                    IteratorErrors.noSuchElement();
                }
                return element;

            default:
                Object obj = null;
                if (this.hasNext()) {
                    this.index++;
                    obj = this.data;
                } else {
                    IteratorErrors.noSuchElement();
                }
                return obj;
        }
    }

    @Override
    public Object previous() {

        switch (this.kind) {
            case 0:
                Object any = null;
                if (this.hasPrevious()) {
                    any = ((Object[]) this.data)[--this.index];
                } else {
                    IteratorErrors.noSuchElement();
                }
                return any;
            default:
                Object any2 = null;
                if (this.hasPrevious()) {
                    --this.index;
                    any2 = this.data;
                } else {
                    IteratorErrors.noSuchElement();
                }
                return any2;
        }
    }
}
