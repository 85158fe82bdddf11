/*
 * Declares getter and setter pairs for a stored note record: string fields such as the note text,
 * note type, ids, user and local creation time, an Integer deactivation flag, and links to Agenda,
 * Speaker and Target objects.
 */
package io.realm;

import com.torritra.models.statecall.offline.Agenda;
import com.torritra.models.statecall.offline.Speaker;
import com.torritra.models.statecall.offline.Target;

public interface NotesRealmInterface {
    /**
     * Agenda, Speaker and Target are model types of their own, so these accessors carry references
     * to related records instead of plain values.
     */
    public Agenda realmGet$agenda();

    public String realmGet$eventId();

    public String realmGet$id();

    public Integer realmGet$isDeactive();

    public String realmGet$localCreatedAt();

    public String realmGet$noteType();

    public String realmGet$notedId();

    public String realmGet$notes();

    public String realmGet$organiserId();

    public Speaker realmGet$speaker();

    public Target realmGet$target();

    public String realmGet$user();

    public void realmSet$agenda(Agenda agenda);

    public void realmSet$eventId(String str);

    public void realmSet$id(String str);

    public void realmSet$isDeactive(Integer num);

    public void realmSet$localCreatedAt(String str);

    public void realmSet$noteType(String str);

    public void realmSet$notedId(String str);

    public void realmSet$notes(String str);

    public void realmSet$organiserId(String str);

    public void realmSet$speaker(Speaker speaker);

    public void realmSet$target(Target target);

    public void realmSet$user(String str);
}
