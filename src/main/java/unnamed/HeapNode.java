package unnamed;

/**
 * An element of a PriorityHeap: ordered by compareTo, it knows its slot (index, -1 when out of
 * a heap) and the heap it is in.
 */
public abstract class HeapNode implements Comparable<HeapNode> {
    public int index = -1;
    public NodeHeap heap;

    public void attachTo(NodeHeap heap) {
        this.heap = heap;
    }
}
