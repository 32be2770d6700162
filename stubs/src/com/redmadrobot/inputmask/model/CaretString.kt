// Stand-in for the input-mask library's CaretString (not served by any registry): a text and where its caret stands.
package com.redmadrobot.inputmask.model

class CaretString(
    val string: String,
    val caretPosition: Int,
    val caretGravity: CaretGravity
) {
    /**
     * The library also has BACKWARD; only FORWARD exists here.
     */
    sealed class CaretGravity {
        /** The caret moves forward; with autocomplete the mask's fixed characters after the input are added too. */
        class FORWARD(val autocomplete: Boolean) : CaretGravity()
    }
}
