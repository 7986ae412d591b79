// @formatter:off
module software.dratevex.loadr.streams {
    requires software.dratevex.loadr.api;
    requires org.slf4j;
    requires software.dratevex.exceptional;
    requires software.dratevex.commander;
    // Only this package is visible to modules that require this one.
    exports software.dratevex.loadr.streams;
}
// @formatter:on
