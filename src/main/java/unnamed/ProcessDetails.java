/*
 * Value object holding a process's name, pid, importance and default-process flag, with equals,
 * hashCode and toString over all four fields. The name is checked for null at construction, so
 * equals and hashCode can rely on it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessDetails {

   public final String processName;

   public final int pid;

   public final int importance;

   public final boolean isDefaultProcess;

   public ProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
      super();
      Intrinsics.checkNotNullParameter(processName, "processName");
      this.processName = processName;
      this.pid = pid;
      this.importance = importance;
      this.isDefaultProcess = isDefaultProcess;
   }

   public final int getImportance() {
      return this.importance;
   }

   public final int getPid() {
      return this.pid;
   }

   public final String getProcessName() {
      return this.processName;
   }

   public final boolean isDefaultProcess() {
      return this.isDefaultProcess;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProcessDetails)) {
         return false;
      } else {
         ProcessDetails details = (ProcessDetails)other;
         if (!Intrinsics.areEqual(this.processName, details.processName)) {
            return false;
         } else if (this.pid != details.pid) {
            return false;
         } else if (this.importance != details.importance) {
            return false;
         } else {
            return this.isDefaultProcess == details.isDefaultProcess;
         }
      }
   }

   @Override
   public int hashCode() {
      // The fields are combined in declaration order with multiplier 31, the flag counting as 1 or
      // 0. For name "a" (hash 97), pid 2, importance 3 and true: 97*31+2=3009, then
      // 3009*31+3=93282, then 93282*31+1=2891743. Larger values wrap on int overflow.
      int hash = this.processName.hashCode();
      hash = hash * 31 + Integer.hashCode(this.pid);
      hash = hash * 31 + Integer.hashCode(this.importance);
      hash = hash * 31;
      int flag = this.isDefaultProcess ? 1 : 0;
      if (flag != 0) {
         flag = 1;
      }

      return hash + flag;
   }

   @Override
   public String toString() {
      return "ProcessDetails(processName=" + this.processName + ", pid=" + this.pid + ", importance=" + this.importance + ", isDefaultProcess=" + this.isDefaultProcess + ")";
   }
}
