package unnamed

/** A draggable's node, holding its scrolling logic. */
class DragHelper(@JvmField val body: DraggableBody)
