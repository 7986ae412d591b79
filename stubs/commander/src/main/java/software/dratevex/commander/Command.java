// Stand-in for the maker's software.dratevex.commander library: only the members loadr calls.
package software.dratevex.commander;

/**
 * A unit of work that can be executed.
 */
public interface Command {

    void execute();

}
