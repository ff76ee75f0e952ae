package core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

}
