// Stand-in for Compose UI's text input commands (textinput.TlvKey, AAR-only), in the order the input service's batch
// reads them: start input, stop input, show the keyboard, hide the keyboard.
package textinput;

public enum TlvKey {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
