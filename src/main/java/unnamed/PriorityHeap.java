/*
 * Keeps HeapNode objects in an array-backed binary min-heap ordered by compareTo, with the
 * smallest at index 0. swap keeps each node's index equal to its slot, so poll can remove any node
 * by position. insert and poll attach or detach the node and then restore order by sifting.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class PriorityHeap {
    public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(PriorityHeap.class, "_size$volatile");
    private volatile int _size$volatile;
    public HeapNode[] heap;

    public final void siftUp(int i) {
        while (i > 0) {
            HeapNode[] heapNodeArr = this.heap;
            // Parent index: for i = 5 the parent is 2, and for i = 1 or 2 it is 0.
            int i2 = (i - 1) / 2;
            Comparable comparable = heapNodeArr[i2];
            HeapNode heapNode = heapNodeArr[i];
            // Stops once the parent is not greater, so equal nodes are never swapped.
            if (comparable.compareTo(heapNode) <= 0) {
                return;
            }
            swap(i, i2);
            i = i2;
        }
    }

    public final void swap(int i, int i2) {
        HeapNode[] heapNodeArr = this.heap;
        HeapNode heapNode = heapNodeArr[i2];
        HeapNode heapNode2 = heapNodeArr[i];
        heapNodeArr[i] = heapNode;
        heapNodeArr[i2] = heapNode2;
        heapNode.index = i;
        heapNode2.index = i2;
    }

    public final void insert(HeapNode heapNode) {
        heapNode.attachTo((NodeHeap) this);
        HeapNode[] heapNodeArr = this.heap;
        if (heapNodeArr == null) {
            heapNodeArr = new HeapNode[4];
            this.heap = heapNodeArr;
        } else if (sizeUpdater.get(this) >= heapNodeArr.length) {
            // A full array doubles: with 4 nodes in a 4-slot array, the next insert copies into 8
            // slots.
            heapNodeArr = Arrays.copyOf(heapNodeArr, sizeUpdater.get(this) * 2);
            this.heap = heapNodeArr;
        }
        int i = sizeUpdater.get(this);
        sizeUpdater.set(this, i + 1);
        heapNodeArr[i] = heapNode;
        heapNode.index = i;
        siftUp(i);
    }

    public final HeapNode poll(int i) {
        HeapNode[] heapNodeArr = this.heap;
        // The count drops first, so it now equals the last node's index; removing that last node
        // needs no swap.
        sizeUpdater.set(this, sizeUpdater.get(this) - 1);
        if (i < sizeUpdater.get(this)) {
            swap(i, sizeUpdater.get(this));
            int i2 = (i - 1) / 2;
            // Sifts down when at the root or not smaller than its parent; otherwise sifts up.
            if (i <= 0 || heapNodeArr[i].compareTo(heapNodeArr[i2]) >= 0) {
                while (true) {
                    int i3 = (i * 2) + 1;
                    if (i3 >= sizeUpdater.get(this)) {
                        break;
                    }
                    HeapNode[] heapNodeArr2 = this.heap;
                    int i4 = i3 + 1;
                    if (i4 < sizeUpdater.get(this)) {
                        HeapNode right = heapNodeArr2[i4];
                        HeapNode left = heapNodeArr2[i3];
                        if (right.compareTo(left) < 0) {
                            i3 = i4;
                        }
                    }
                    HeapNode current = heapNodeArr2[i];
                    HeapNode child = heapNodeArr2[i3];
                    if (current.compareTo(child) <= 0) {
                        break;
                    }
                    swap(i, i3);
                    i = i3;
                }
            } else {
                swap(i, i2);
                siftUp(i2);
            }
        }
        // The removed node now sits in the old last slot, which is cleared, and the node is
        // detached with index -1.
        HeapNode heapNode2 = heapNodeArr[sizeUpdater.get(this)];
        heapNode2.attachTo(null);
        heapNode2.index = -1;
        heapNodeArr[sizeUpdater.get(this)] = null;
        return heapNode2;
    }
}
