package core;

import enums.EntryList;
import enums.EntryLists;

public enum Severity {
   WARNING,
   ERROR,
   HIDDEN;

   private static final EntryList ENTRIES = EntryLists.of(values());

}
