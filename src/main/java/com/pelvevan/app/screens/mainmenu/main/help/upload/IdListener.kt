/*
 * Forwards the slot's clicks for the ID type to the fragment's view model. Unlike the other
 * listeners, a picker tap publishes the current subtype choices through showSubTypePicker.
 */
package com.pelvevan.app.screens.mainmenu.main.help.upload

import upload.DocumentUpload
import app.ui2.requireValue
import cydenia.CydeNiaSelectFileAction
import cydenia.CydeNiaSendFileAction

class IdListener(
  private val fragment: CydeNiaFragment
) : CydeNiaView.Listener {

  override fun getSubType() {
    val viewModel = fragment.viewModel
    viewModel.dispatch(CydeNiaSelectFileAction(viewModel, DocumentUpload.DocumentType.ID))
  }

  override fun getSubTypes() {
    val viewModel = fragment.viewModel
    val type = DocumentUpload.DocumentType.ID
    // Nothing happens when stateFor has no entry for ID.
    viewModel.stateFor(type)?.let { liveData ->
      val state = liveData.requireValue()
      // Publishes the type, the available subtypes (an empty list when null) and the current
      // choice as one Triple.
      viewModel.showSubTypePicker.value = Triple(type, state.subTypes ?: emptyList(), state.subType)
    }
  }

  override fun onRemove() {
    val viewModel = fragment.viewModel
    // The cross dispatches CydeNiaSendFileAction for ID.
    viewModel.dispatch(CydeNiaSendFileAction(viewModel, DocumentUpload.DocumentType.ID))
  }
}
