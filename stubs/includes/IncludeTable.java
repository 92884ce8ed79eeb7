// Stand-in for androidx.databinding.ViewDataBinding.IncludedLayouts: included layouts keyed by container slot.
package includes;

public final class IncludeTable {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludeTable(int bindingCount) {
        layouts = new String[bindingCount][];
        indexes = new int[bindingCount][];
        layoutIds = new int[bindingCount][];
    }
}
