/*
 * Declares realmGet$ and realmSet$ accessor pairs for one record type that mixes String fields
 * with nested objects and lists. Counts, flags and millisecond times are all String, while
 * isWinner is a boxed Integer and isUploading a boxed Boolean, so both can be null. Five fields
 * are RealmList collections: four hold model types and tagged holds String. userId and image each
 * hold a single object.
 */
package io.realm;

import com.torritra.models.statecall.offline.Image;
import com.torritra.models.statecall.offline.LikedBy;
import com.torritra.models.statecall.offline.Option;
import com.torritra.models.statecall.offline.PollResult;
import com.torritra.models.statecall.offline.SelectedOption;
import com.torritra.models.statecall.offline.UserId;

public interface o3 {
    String realmGet$id();

    void realmSet$id(String value);

    String realmGet$isLiked();

    void realmSet$isLiked(String value);

    /**
     * likes and commentCount are Strings, so incrementing one means parsing, adding and writing
     * the text back, for example "4" to "5".
     */
    String realmGet$likes();

    void realmSet$likes(String value);

    String realmGet$title();

    void realmSet$title(String value);

    String realmGet$description();

    void realmSet$description(String value);

    /**
     * userId holds a UserId object and user_id a separate String; this interface links the two in
     * no way, so each needs its own setter call.
     */
    UserId realmGet$userId();

    void realmSet$userId(UserId value);

    String realmGet$user_id();

    void realmSet$user_id(String value);

    String realmGet$createdAt();

    void realmSet$createdAt(String value);

    String realmGet$commentCount();

    void realmSet$commentCount(String value);

    String realmGet$info();

    void realmSet$info(String value);

    RealmList<SelectedOption> realmGet$selectedOptions();

    void realmSet$selectedOptions(RealmList<SelectedOption> value);

    String realmGet$url();

    void realmSet$url(String value);

    String realmGet$video();

    void realmSet$video(String value);

    String realmGet$imageUrl();

    void realmSet$imageUrl(String value);

    RealmList<Option> realmGet$option();

    void realmSet$option(RealmList<Option> value);

    RealmList<LikedBy> realmGet$likedBy();

    void realmSet$likedBy(RealmList<LikedBy> value);

    String realmGet$pollType();

    void realmSet$pollType(String value);

    /**
     * Poll start and end times are String milliseconds, and comparing them as text orders them
     * correctly only when both have the same digit count.
     */
    String realmGet$pollStartMilli();

    void realmSet$pollStartMilli(String value);

    String realmGet$pollEndMilli();

    void realmSet$pollEndMilli(String value);

    String realmGet$isPollVoted();

    void realmSet$isPollVoted(String value);

    String realmGet$pollIsOther();

    void realmSet$pollIsOther(String value);

    String realmGet$pollCommaSperatedOption();

    void realmSet$pollCommaSperatedOption(String value);

    String realmGet$pollQuestion();

    void realmSet$pollQuestion(String value);

    RealmList<PollResult> realmGet$pollResult();

    void realmSet$pollResult(RealmList<PollResult> value);

    /**
     * tagged is a RealmList of String, the only list here that does not hold model objects.
     */
    RealmList<String> realmGet$tagged();

    void realmSet$tagged(RealmList<String> value);

    String realmGet$contestId();

    void realmSet$contestId(String value);

    /**
     * isWinner is a boxed Integer and may return null, and unboxing that null into an int throws
     * NullPointerException.
     */
    Integer realmGet$isWinner();

    void realmSet$isWinner(Integer value);

    String realmGet$shortlistPosition();

    void realmSet$shortlistPosition(String value);

    String realmGet$eventId();

    void realmSet$eventId(String value);

    String realmGet$agendaTimeMilli();

    void realmSet$agendaTimeMilli(String value);

    String realmGet$isAgenda();

    void realmSet$isAgenda(String value);

    String realmGet$isApproved();

    void realmSet$isApproved(String value);

    String realmGet$isActive();

    void realmSet$isActive(String value);

    String realmGet$isPinned();

    void realmSet$isPinned(String value);

    String realmGet$organiserId();

    void realmSet$organiserId(String value);

    String realmGet$feedType();

    void realmSet$feedType(String value);

    String realmGet$introType();

    void realmSet$introType(String value);

    String realmGet$videoSubType();

    void realmSet$videoSubType(String value);

    Image realmGet$image();

    void realmSet$image(Image value);

    String realmGet$mediaPath();

    void realmSet$mediaPath(String value);

    String realmGet$localCreatedAt();

    void realmSet$localCreatedAt(String value);

    /**
     * isUploading is a boxed Boolean, so the getter can yield null as a third state beside true
     * and false.
     */
    Boolean realmGet$isUploading();

    void realmSet$isUploading(Boolean value);

    String realmGet$uploadId();

    void realmSet$uploadId(String value);

    String realmGet$uploadStatus();

    void realmSet$uploadStatus(String value);
}
