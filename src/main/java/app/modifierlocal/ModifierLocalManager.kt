/*
 * Collects modifier-local changes and has affected providers refresh their consumers. Changed
 * providers and detached layout nodes are queued in parallel vectors, each with the consumer key
 * involved. scheduleUpdates hands owner.H one block at a time. That block walks the subtree below
 * each queued node through visitSubtreeIf, gathering providers whose observer element read that
 * key. It then calls updateModifierLocalConsumer once on each gathered provider.
 */
package app.modifierlocal

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidComposeView
import app.error.ErrorReporter
import app.layout.DelegatingNode
import app.layout.LayoutNode
import app.layout.ModifierLocalProviderNode
import app.layout.NodeChainUtils
import app.vector.MutableVector

class ModifierLocalManager(
    val owner: AndroidComposeView,
) {

    /**
     * Parallel to updatedNodes: the consumer at an index is the key that changed at the provider
     * at that same index, and both vectors are read and cleared together.
     */
    val consumers = MutableVector<ModifierLocalConsumer<*>>(arrayOfNulls(16))
    val updatedNodes = MutableVector<ModifierLocalProviderNode>(arrayOfNulls(16))

    /**
     * Parallel to removedConsumers in the same way, pairing each detached layout node with the key
     * removed under it.
     */
    val detachedNodes = MutableVector<LayoutNode>(arrayOfNulls(16))

    val removedConsumers = MutableVector<ModifierLocalConsumer<*>>(arrayOfNulls(16))

    /**
     * True from the handoff to owner.H until that block starts running; while it is set,
     * scheduleUpdates hands over nothing more.
     */
    var isScheduled = false

    /**
     * Depth-first walk below node that adds to set every provider whose observer element read
     * consumer; a branch stops at a node whose own map provides consumer, since readers below it
     * resolve the key there first.
     */
    fun visitSubtreeIf(
        node: Modifier.Node,
        consumer: ModifierLocalConsumer<*>,
        set: MutableSet<ModifierLocalProviderNode>
    ) {
        val self = node.node
        // Reports the failure and then throws anyway, so the walk never runs from an unattached
        // node.
        if (!self.isAttached) {
            ErrorReporter.failCheck("visitSubtreeIf called on an unattached node")
            throw NullPointerException()
        }
        // Pending subtrees, popped from the end; when this chain has no child, the walk starts at
        // the layout node's children.
        val branches = MutableVector<Modifier.Node>(arrayOfNulls(16))
        val child = self.child
        if (child == null) {
            NodeChainUtils.addLayoutNodeChildren(branches, self)
        } else {
            branches.add(child)
        }
        // 0x20 marks modifier-local nodes; a subtree stops where a node provides the consumer's key
        outer@ while (branches.isNotEmpty()) {
            val branch = branches.removeAt(branches.size - 1)
            if (branch.aggregateChildKindSet and 0x20 != 0) {
                var current: Modifier.Node? = branch
                while (current != null) {
                    if (current.kindSet and 0x20 != 0) {
                        var stack: MutableVector<Modifier.Node>? = null
                        var nodeToVisit: Modifier.Node? = current
                        while (nodeToVisit != null) {
                            if (nodeToVisit is ModifierLocalNode) {
                                if (nodeToVisit is ModifierLocalProviderNode) {
                                    if (nodeToVisit.element is ModifierLocalObserver && consumer in nodeToVisit.readValues) {
                                        set.add(nodeToVisit)
                                    }
                                }
                                // Jumping to outer also skips adding this branch's layout-node
                                // children, so nothing below a re-providing node is visited.
                                if (nodeToVisit.getModifierLocalMap().contains(consumer)) {
                                    continue@outer
                                }
                            } else if (nodeToVisit.kindSet and 0x20 != 0 && nodeToVisit is DelegatingNode) {
                                var delegate = nodeToVisit.delegate
                                var count = 0
                                while (delegate != null) {
                                    if (delegate.kindSet and 0x20 != 0) {
                                        // A single marked delegate is followed in place; with
                                        // more, every marked delegate goes on the stack. Example:
                                        // delegates A (marked), B, C (marked) push A then C, so C
                                        // is visited first.
                                        if (++count == 1) {
                                            nodeToVisit = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector<Modifier.Node>(arrayOfNulls(16))
                                            }
                                            if (nodeToVisit != null) {
                                                stack.add(nodeToVisit)
                                                nodeToVisit = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Takes the next pending delegate once this node is done.
                            nodeToVisit = NodeChainUtils.pop(stack)
                        }
                    }
                    current = current.child
                }
            }
            NodeChainUtils.addLayoutNodeChildren(branches, branch)
        }

    }

    fun scheduleUpdates() {
        if (!isScheduled) {
            isScheduled = true
            owner.H {
                // Cleared first, so calls made while this block runs hand over a fresh block.
                isScheduled = false
                // A set, so a provider reached from several queued nodes is updated only once.
                val set: MutableSet<ModifierLocalProviderNode> = HashSet<ModifierLocalProviderNode>()
                val detachedCount = detachedNodes.size
                if (detachedCount > 0) {
                    for (index in 0 until detachedCount) {
                        val detachedNode = detachedNodes.content[index] as LayoutNode
                        val consumer = removedConsumers.content[index] as ModifierLocalConsumer<*>
                        val head = detachedNode.nodes.head
                        // Detached entries whose chain head is no longer attached are dropped
                        // without a walk.
                        if (head.isAttached) {
                            visitSubtreeIf(head, consumer, set)
                        }
                    }
                }
                detachedNodes.clear()
                removedConsumers.clear()

                val updatedCount = updatedNodes.size
                if (updatedCount > 0) {
                    for (index in 0 until updatedCount) {
                        val nodeToVisit = updatedNodes.content[index] as ModifierLocalProviderNode
                        val consumer = consumers.content[index] as ModifierLocalConsumer<*>
                        if (nodeToVisit.isAttached) {
                            visitSubtreeIf(nodeToVisit, consumer, set)
                        }
                    }
                }
                updatedNodes.clear()
                consumers.clear()

                // Runs only after both passes, so providers update once every walk has finished.
                set.forEach { node ->
                    node.updateModifierLocalConsumer()
                }
            }
        }
    }
}
