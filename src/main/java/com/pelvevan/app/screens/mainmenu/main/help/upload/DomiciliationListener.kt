/*
 * Forwards the slot's clicks for the DOMICILIATION type to the fragment's view model. The select
 * button dispatches a select-file action, the cross dispatches CydeNiaSendFileAction, and picker
 * taps are ignored.
 */
package com.pelvevan.app.screens.mainmenu.main.help.upload

import upload.DocumentUpload
import cydenia.CydeNiaSelectFileAction
import cydenia.CydeNiaSendFileAction

class DomiciliationListener(
  private val fragment: CydeNiaFragment
) : CydeNiaView.Listener {

  override fun getSubType() {
    val viewModel = fragment.viewModel
    viewModel.dispatch(CydeNiaSelectFileAction(viewModel, DocumentUpload.DocumentType.DOMICILIATION))
  }

  override fun getSubTypes() {
    // No subtypes
  }

  /**
   * The remove click dispatches CydeNiaSendFileAction for this type.
   */
  override fun onRemove() {
    val viewModel = fragment.viewModel
    viewModel.dispatch(CydeNiaSendFileAction(viewModel, DocumentUpload.DocumentType.DOMICILIATION))
  }

}
