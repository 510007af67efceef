// Stand-in for the RecyclerView item animator's holder info; compile only.
package unnamed;

public class ItemHolderInfo {
}
