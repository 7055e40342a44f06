// Stand-in for Fragmentation's exception hook (me.yokeyword.fragmentation.helper.ExceptionHandler):
// receives the exceptions that fragment transactions throw when one is installed.
package me.yokeyword.fragmentation.helper;

public interface ExceptionHandler {
    void onException(Exception e);
}
