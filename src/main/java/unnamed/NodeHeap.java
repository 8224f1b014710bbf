package unnamed;

/** A PriorityHeap of HeapNodes, the heap each node is attached to. */
public class NodeHeap extends PriorityHeap {
}
