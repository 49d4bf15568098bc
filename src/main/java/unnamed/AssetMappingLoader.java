/*
 * Loads a text asset into a map from one value to an array of keys and exposes it through mapping.
 * The table is filled once, in the constructor, by reading the asset named by the subclass line by
 * line.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public abstract class AssetMappingLoader extends AbstractPinyinDictionary
{
    public final Map<String, String[]> mappingTable;
    public final Context context;

    public AssetMappingLoader(final Context context)
    {
        this.context = context.getApplicationContext();
        this.mappingTable = new HashMap<>();

        // init runs inside this constructor and calls getAssetName, so a subclass must return the
        // name without relying on its own fields, which are not yet assigned at that point.
        init();
    }

    @Override
    public Map<String, String[]> mapping()
    {
        return this.mappingTable;
    }

    public abstract String getAssetName();

    private void init()
    {
        BufferedReader reader = null;

        try
        {
            final InputStreamReader fis = new InputStreamReader(context.getAssets().open(getAssetName()));
            reader = new BufferedReader(fis);

            String text;
            while ((text = reader.readLine()) != null)
            {
                final String[] command = text.split("\\s+");

                // Only lines with exactly two whitespace-separated tokens count: the line "ab'cd
                // X" stores X mapped to [ab, cd]. Empty lines and lines with leading whitespace
                // split into one or three parts and are skipped. A repeated second token replaces
                // the earlier entry.
                if (command != null && command.length == 2)
                {
                    final String[] keys = command[0].split("'");
                    mappingTable.put(command[1], keys);
                }
            }
        }
        catch (final IOException exception)
        {
            // On a read error the table keeps whatever lines were parsed before it, possibly none.
            exception.printStackTrace();
        }
        finally
        {
            if (reader != null)
            {
                try
                {
                    reader.close();
                }
                catch (final IOException exception)
                {
                    exception.printStackTrace();
                }
            }
        }
    }
}
