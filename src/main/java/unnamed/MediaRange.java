/*
 * Fills the span and urls through an EntityRange constructor and also keeps the media entity
 * itself.
 */
package unnamed;

import com.garvonor.data.entitiy.twitter.MediaEntity;

/**
 * The span of a tweet's media link in the shown text, keeping the media it stands for.
 */
public class MediaRange extends EntityRange {

    public final MediaEntity mediaEntity;

    public MediaRange(MediaEntity entity) {
        super(entity);
        this.mediaEntity = entity;
    }
}
