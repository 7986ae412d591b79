/**
 * {@code module-info.java} for module {@code software.dratevex.loadr.api}.
 */
module software.dratevex.loadr.api {

    // Exceptional supplies the precondition check used before reading a file.
    requires software.dratevex.exceptional;

    /**
     * Exported types.
     */
    exports software.dratevex.loadr.api;

}
