/*
 * Lets modifier nodes provide and read modifier-local values. A node provides values through
 * getModifierLocalMap. readModifierLocal looks a key up by walking upward from the node's parent,
 * through its own layout node's chain and then each ancestor's. It returns the first provided
 * value, or the key's default when none is found.
 */
package app.modifierlocal

import androidx.compose.ui.Modifier
import app.error.ErrorReporter
import app.layout.DelegatingNode
import app.layout.LayoutNode
import app.layout.ModifierLocalAware
import app.layout.NodeChainUtils
import app.vector.MutableVector

interface ModifierLocalNode : ModifierLocalReader, ModifierLocalAware {
    /**
     * Each ModifierLocalNode reached by readModifierLocal or by the manager's subtree walk is
     * consulted through this map, so overriding it is how a node provides values.
     */
    fun getModifierLocalMap(): ModifierLocalMap {
        return EmptyModifierLocalMap
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> readModifierLocal(key: ModifierLocalKey<T>): T {
        // Reports the failure and then throws, so the lookup never starts from an unattached node.
        if (!node.isAttached) {
            ErrorReporter.fail("ModifierLocal accessed from an unattached node")
            throw NullPointerException()
        }
        if (!node.isAttached) {
            throw IllegalStateException("visitAncestors called on an unattached node")
        }
        // Walks the ancestors for the nearest node providing the key; 0x20 marks modifier-local nodes
        var current: Modifier.Node? = node.parent
        var layoutNode: LayoutNode? = NodeChainUtils.requireLayoutNode(this)
        while (layoutNode != null) {
            // Layout nodes whose chain holds no marked node are skipped whole.
            if (layoutNode.nodes.head.aggregateChildKindSet and 0x20 != 0) {
                while (current != null) {
                    if (current.kindSet and 0x20 != 0) {
                        var candidate: Modifier.Node? = current
                        var stack: MutableVector<Modifier.Node>? = null
                        while (candidate != null) {
                            if (candidate is ModifierLocalNode) {
                                if (candidate.getModifierLocalMap().contains(key)) {
                                    return candidate.getModifierLocalMap().get(key) as T
                                }
                            } else if (candidate.kindSet and 0x20 != 0 && candidate is DelegatingNode) {
                                var delegate = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if (delegate.kindSet and 0x20 != 0) {
                                        // Same delegate handling as the manager's walk: one marked
                                        // delegate is followed directly, while several are stacked
                                        // and popped in reverse order.
                                        if (++count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector<Modifier.Node>(arrayOfNulls(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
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
                            candidate = NodeChainUtils.pop(stack)
                        }
                    }
                    current = current.parent
                }
            }
            layoutNode = layoutNode.parent
            // Moving up a layout level resumes at the parent's tail, so that chain is scanned from
            // its last node toward its head.
            current = layoutNode?.nodes?.tail
        }
        // Reached when no ancestor up to the root provides the key.
        return key.defaultFactory()
    }
}
