// Stand-in for LitePal (not served): the base class of stored models. Its row id is managed by
// org.litepal.LitePal; a model that declares its own integral field named "id" uses that instead.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    /** Row id given by LitePal (0 = never saved or loaded). Not a column of its own. */
    private long baseObjId;

    public LitePalSupport() {
    }

    protected long getBaseObjId() {
        return baseObjId;
    }

    /** Inserts this object, or updates its row when it already has one. False when it fails. */
    public boolean save() {
        return LitePal.saveObject(this);
    }
}
