// Stand-in for room-rxjava2 (not served in a fitting version): thrown by generated Dao_Impl when a Single query finds no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
