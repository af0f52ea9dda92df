/*
 * Tests AppEditText's reports to its listener. Text changes come through the inner supportEdit
 * field. Focus changes and editor actions are driven by calling the field's own handlers. Setting
 * a value from code, and phone formatting, are checked against the text the view shows and the
 * pairs the listener heard.
 */
package com.pelvevan.app.common.views

import android.text.InputType
import android.view.ContextThemeWrapper
import android.view.inputmethod.EditorInfo
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class AppEditTextTest {

    /**
     * Each pair is the reported text and whether it was final. JUnit makes a new test instance for
     * each test, so the list starts empty every time.
     */
    private val heard = mutableListOf<Pair<String, Boolean>>()

    /**
     * The view is built in a context wrapped with the AppCompat theme and gets a listener that
     * records every text report in heard.
     */
    private fun field() = AppEditText(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
    ).apply {
        setListener(object : AppEditText.AppEditTextListener() {
            override fun onTextChanged(text: String, isFinal: Boolean) {
                heard += text to isFinal
            }
        })
    }

    @Test
    fun `typed text reaches the listener and losing focus reports it as final`() {
        val field = field()
        field.binding.supportEdit.setText("abc")
        field.binding.supportEdit.onFocusChangeListener.onFocusChange(field.binding.supportEdit, false)
        // Setting the text and then losing focus leave two equal entries, each marked final.
        assertEquals(listOf("abc" to true, "abc" to true), heard)
    }

    @Test
    fun `text set by code is not reported`() {
        val field = field()
        // Goes through setValue in place of the inner field, and the listener hears nothing.
        field.setValue(null, "preset")
        assertEquals("preset", field.text)
        assertEquals(emptyList<Pair<String, Boolean>>(), heard)
    }

    @Test
    fun `a ten digit phone number is shown formatted and reported as digits`() {
        val field = field()
        field.inputType = InputType.TYPE_CLASS_PHONE
        field.phoneFormat = true
        field.binding.supportEdit.setText("5551234567")
        assertEquals("(555) 123-4567", field.text)
        // The view shows "(555) 123-4567", while the listener gets the bare ten digits, marked
        // final.
        assertEquals("5551234567" to true, heard.last())
    }

    @Test
    fun `focus and done reach a listener that hears them under its own names`() {
        val events = mutableListOf<String>()
        val field = field().apply {
            // This listener overrides only focus and clear. Pressing done on the keyboard arrives
            // as onClear, recorded here as "done".
            setListener(object : AppEditText.AppEditTextListener() {
                override fun onFocusGained(editText: AppEditText) {
                    events += "focus"
                }

                override fun onClear() {
                    events += "done"
                }
            })
        }
        field.binding.supportEdit.onFocusChangeListener.onFocusChange(field.binding.supportEdit, true)
        field.binding.supportEdit.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(listOf("focus", "done"), events)
    }
}
