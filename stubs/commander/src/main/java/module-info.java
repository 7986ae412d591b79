// Stand-in for the maker's module software.dratevex.commander: only the members that loadr calls.
module software.dratevex.commander {
    exports software.dratevex.commander;
}
