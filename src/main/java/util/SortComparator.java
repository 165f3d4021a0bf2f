package util;

import com.sytedor.biyolojiquiz.models.User;

import java.util.Comparator;

/**
 * Type 2 orders users by qoin, the highest first.
 */
public final class SortComparator implements Comparator<Object> {
    /**
     * compare ignores type; it always orders by qoin, highest first.
     */
    public final int type;

    public SortComparator(int type) {
        this.type = type;
    }

    /**
     * qoin is stored as text; a missing or unreadable value counts as 0.
     */
    public static int parseQoin(String qoin) {
        if (qoin == null) {
            return 0;
        }
        try {
            return Integer.parseInt(qoin.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public final int compare(Object first, Object second) {
        // second is parsed before first, which reverses the order, e.g. qoin 5 sorts ahead of 3.
        // Unreadable qoin counts as 0.
        return Integer.compare(parseQoin(((User) second).getQoin()), parseQoin(((User) first).getQoin()));
    }
}
