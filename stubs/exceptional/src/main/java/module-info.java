// Stand-in for the maker's module software.dratevex.exceptional: only the members that loadr calls.
module software.dratevex.exceptional {
    exports software.dratevex.exceptional;
}
