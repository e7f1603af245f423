// Stand-in for androidx.room.EmptyResultSetException from room-rxjava2 (not served by any
// registry): the error a Room Single emits when its query finds no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
