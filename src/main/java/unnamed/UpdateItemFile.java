/*
 * Database row mapping for the update_item_file table with one file column, plus a helper that
 * builds an mAdcode equality clause from a code.
 */
package unnamed;

@DbTable(name = "update_item_file")
public class UpdateItemFile {
    @DbColumn(name = "file", type = 6)
    public String file = "";

    public UpdateItemFile() {

    }

    public UpdateItemFile(String formatAdcode, String file) {
        this.file = file;
    }

    public static String formatAdcode(String code) {
        return "mAdcode='" + code + "'";
    }

    public final String getFile() {
        return file;
    }
}
