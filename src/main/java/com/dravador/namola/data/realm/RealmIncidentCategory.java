/*
 * Stores incident categories in the default Realm keyed by id, and writes an incoming
 * IncidentCategory only when needsUpdate finds the stored row missing or its name, parent or type
 * changed. RealmIncident links both its category and its subcategory to rows of this table.
 */
package com.dravador.namola.data.realm;

import com.dravador.namola.data.model.IncidentCategory;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class RealmIncidentCategory extends RealmObject{
	@PrimaryKey
	@Index
    public int id;

    public String name;
    public int typeId;
    public int parentCategoryId;

    public RealmIncidentCategory(){
        name = "";
    }

    /**
     * True when no row has this id or when name, parentCategoryId or typeId differ; a stored null
     * name also counts as changed.
     */
    public static boolean needsUpdate(Realm db, IncidentCategory realmModel){
        RealmIncidentCategory original = RealmIncidentCategory.getById(db, realmModel.id);
        if(original == null){
            return true;
        }

        if(original.getName() == null || !realmModel.name.equals(original.getName())){
            return true;
        }

        if(realmModel.parentCategoryId != original.getParentCategoryId()){
            return true;
        }

        if(realmModel.typeId != original.getTypeId()){
            return true;
        }

        return false;
    }

    /**
     * Returns null when no row has this id.
     */
    static public RealmIncidentCategory getById(Realm db, int id){
        return db.where(RealmIncidentCategory.class).equalTo("id", id).findFirst();
    }

    /**
     * Opens and closes its own default instance around the count.
     */
    static public long getCount(){
        Realm db = Realm.getDefaultInstance();
        long count = db.where(RealmIncidentCategory.class).count();
        db.close();

        return count;
    }

    public static void insertOrUpdate(IncidentCategory realmModel){
        Realm db = Realm.getDefaultInstance();

        // Skips opening a write transaction at all when nothing changed.
        if(!needsUpdate(db, realmModel)){
            db.close();
            return;
        }

        try {
            db.beginTransaction();
            // Checked again inside the transaction, which sees the latest data, because another
            // writer may have stored the same category after the first check; this early return
            // must cancel and close itself because it skips the close at the end.
            if(!needsUpdate(db, realmModel)) {
                db.cancelTransaction();
                db.close();
                return;
            }

            RealmIncidentCategory category = getById(db, realmModel.id);
            if(category == null) {
                // createObject sets the primary key, so only the other fields are copied below.
                category = db.createObject(RealmIncidentCategory.class, realmModel.id);
            }

            category.setName(realmModel.name);
            category.setParentCategoryId(realmModel.parentCategoryId);
            category.setTypeId(realmModel.typeId);
            db.commitTransaction();
        } catch (Exception ignore){
            // Failures cancel the transaction and are dropped; the close below still runs.
            if(db.isInTransaction()){
                db.cancelTransaction();
            }
        }

        db.close();
    }

    // getters
    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getParentCategoryId() {
        return parentCategoryId;
    }

    // setters
    protected void setId(int id) {
        this.id = id;
    }

    protected void setName(String name) {
        this.name = name;
    }

    protected void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    protected void setParentCategoryId(int parentCategoryId) {
        this.parentCategoryId = parentCategoryId;
    }
}
