/*
 * Records a share action: the post id, the sharing user id, and the post author's id, team id and
 * league id, all fixed once constructed. The convenience constructor takes these from a
 * PostContentItem. Both tweet items return null for author, team and league, so those fields stay
 * null when a tweet is shared.
 */
package com.garvonor.data.entitiy;

public class ShareGamificationEntity {
    private String postId;
    private String userId;
    private String authorId;
    private String authorTeamId;
    private String authorLeagueId;

    /**
     * The post item must be non-null, since four of its getters are called to fill the fields.
     */
    public ShareGamificationEntity(String userId, PostContentItem postContentItem) {
        this(postContentItem.getId(), userId, postContentItem.getAuthorId(), postContentItem.getAuthorTeamId(), postContentItem.getAuthorLeagueId());
    }

    public ShareGamificationEntity(String postId, String userId, String authorId, String authorTeamId, String authorLeagueId) {
        this.postId = postId;
        this.userId = userId;
        this.authorId = authorId;
        this.authorTeamId = authorTeamId;
        this.authorLeagueId = authorLeagueId;
    }

    public String getPostId() {
        return postId;
    }

    public String getUserId() {
        return userId;
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getAuthorTeamId() {
        return authorTeamId;
    }

    public String getAuthorLeagueId() {
        return authorLeagueId;
    }
}
