// Stand-in for Luban's filter (top.zibin.luban.CompressionPredicate): false keeps a file as it is.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
