// Stand-in for the support-chat SDK (zendesk.*, its conversation kit and their shrunk internal
// packages), which no registry serves. Written from the app's calls only. The chat service it
// talks to cannot be reached, so initialising the SDK fails and no conversation is ever loaded.
package forms

/** One answered field of a submitted form; nothing in the tree builds or reads one. */
class AccountSettingsViewModel
