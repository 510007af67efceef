// Stand-in for the RecyclerView view holder that ViewInfoStore keys on; compile only.
package unnamed;

public class ItemHolder {
}
