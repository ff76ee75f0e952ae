package core;

import enums.EntryList;
import enums.EntryLists;

public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;
    private static final EntryList ENTRIES = EntryLists.of(values());

}
