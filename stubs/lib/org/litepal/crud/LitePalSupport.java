// Stands in for LitePal's LitePalSupport (org.litepal.crud), which no registry serves: the base of the app's
// entities; save, delete and saveOrUpdate go to the SQLite store in org.litepal.LitePal.
package org.litepal.crud;

import org.litepal.LitePal;

import java.util.List;

public class LitePalSupport {
    // transient: kept out of the table's entity columns and out of Gson's JSON of an entity
    private transient long baseObjId;

    /** Used by LitePal when it maps a row back to an entity. */
    public void assignBaseObjId(long id) {
        baseObjId = id;
    }

    public boolean save() {
        long id = LitePal.save(this, baseObjId);
        if (id > 0) {
            baseObjId = id;
        }
        return id > 0;
    }

    /** Deletes this entity's row; gives the number of rows deleted. */
    public int delete() {
        if (baseObjId <= 0) {
            return 0;
        }
        int n = LitePal.delete(getClass(), baseObjId);
        baseObjId = 0;
        return n;
    }

    /**
     * Updates every row matching the conditions (conditions[0] the WHERE clause, the rest its values) with this
     * entity's fields, or saves it as a new row when none match.
     */
    public boolean saveOrUpdate(String... conditions) {
        List<? extends LitePalSupport> found = LitePal.query(getClass(), conditions);
        if (found.isEmpty()) {
            return save();
        }
        for (LitePalSupport row : found) {
            baseObjId = row.baseObjId;
            if (!save()) {
                return false;
            }
        }
        return true;
    }
}
