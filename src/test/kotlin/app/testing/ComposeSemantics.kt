package app.testing

import android.os.Looper
import android.view.Choreographer
import android.view.View
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString

/** The Compose tests' reading of a screen's semantics: its clickable nodes and their text. */
internal fun clickables(activity: ComponentActivity): List<SemanticsNode> = clickables(activity.window.decorView)

/** The same, in the window under [view] (a dialog's decor view). */
internal fun clickables(view: View): List<SemanticsNode> {
    val root = findRoot(view)!!.semanticsOwner.unmergedRootSemanticsNode
    val found = mutableListOf<SemanticsNode>()
    fun walk(node: SemanticsNode) {
        if (node.config.contains(SemanticsActions.OnClick)) found += node
        node.children.forEach(::walk)
    }
    walk(root)
    return found
}

internal fun label(node: SemanticsNode): String {
    val texts = mutableListOf<String>()
    fun walk(n: SemanticsNode) {
        n.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
        n.children.forEach(::walk)
    }
    walk(node)
    return texts.joinToString(" ")
}

/** Taps the clickable labelled [text] in the window under [view], or else the first whose label holds it. */
internal fun tap(view: View, text: String) {
    val nodes = clickables(view)
    (nodes.firstOrNull { label(it) == text } ?: nodes.first { text in label(it) }).config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Runs the main looper 100 ms of its clock at a time (the frames that recompose a screen) until [done] holds, five seconds at most. */
internal fun idleInStepsUntil(done: () -> Boolean) {
    for (i in 0 until 50) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        if (done()) return
        Thread.sleep(100)
    }
}

/** Every text the screen shows, its fields' contents included, in tree order. */
internal fun texts(activity: ComponentActivity): List<String> = texts(activity.window.decorView)

/** The same, in the window under [view] (a dialog's decor view). */
internal fun texts(view: View): List<String> {
    val texts = mutableListOf<String>()
    fun walk(n: SemanticsNode) {
        n.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
        n.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += it.text }
        n.children.forEach(::walk)
    }
    walk(findRoot(view)!!.semanticsOwner.unmergedRootSemanticsNode)
    return texts
}

/** Scrolls the first scrollable list in the window under [view] down by [pixels]. */
internal fun scrollDown(view: View, pixels: Float) {
    fun scrollable(n: SemanticsNode): SemanticsNode? =
        n.takeIf { it.config.contains(SemanticsActions.ScrollBy) } ?: n.children.firstNotNullOfOrNull(::scrollable)
    scrollable(findRoot(view)!!.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.ScrollBy].action!!.invoke(0f, pixels)
    shadowOf(Looper.getMainLooper()).idle()
}

/** Types [text] into the one text field in the window under [view]. */
internal fun typeInto(view: View, text: String) {
    val fields = mutableListOf<SemanticsNode>()
    fun walk(n: SemanticsNode) {
        if (n.config.contains(SemanticsActions.SetText)) fields += n
        n.children.forEach(::walk)
    }
    walk(findRoot(view)!!.semanticsOwner.unmergedRootSemanticsNode)
    fields.single().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * The Compose root under [view], measured and laid out: Compose runs a layout that its state asks for
 * (a lazy list's new rows) in the view's draw, and Robolectric draws nothing, so the reading runs it
 * as Compose's own test rule does.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
private fun findRoot(view: View): ViewRootForTest? = findRootView(view)?.also { rearmComposeDispatcher(); it.measureAndLayoutForTest() }

/**
 * Compose's main dispatcher is one per JVM: a test that ends while it waits on a run or a frame it posted
 * leaves it waiting for good (the looper's queue goes with the test), and no later screen recomposes.
 * Re-arms it on this test's looper and runs what it holds.
 */
private fun rearmComposeDispatcher() {
    val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    ReflectionHelpers.setField(main, "scheduledTrampolineDispatch", false)
    ReflectionHelpers.setField(main, "scheduledFrameDispatch", false)
    ReflectionHelpers.setField(main, "choreographer", Choreographer.getInstance())
    main.dispatch(EmptyCoroutineContext, Runnable {})
    ReflectionHelpers.callInstanceMethod<Unit>(main, "postFrameCallback\$ui_release",
        ReflectionHelpers.ClassParameter.from(Choreographer.FrameCallback::class.java, Choreographer.FrameCallback {}))
    shadowOf(Looper.getMainLooper()).idle()
}

private fun findRootView(view: View): ViewRootForTest? = when (view) {
    is ViewRootForTest -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRootView(view.getChildAt(it)) }
    else -> null
}
