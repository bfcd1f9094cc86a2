/*
 * Stores, lists and deletes the named attachment paths tied to one uwfid, using the jOOQ context
 * oaCtx from the base class. Adding turns a name-to-path map into records and batch-inserts them,
 * listing reads them back sorted by name, and cleaning removes every row for the uwfid.
 */
package com.jz.jar.oa.repository;

import com.google.common.collect.Lists;
import com.jz.jooq.oa.Tables;
import com.jz.jooq.oa.tables.UserWorkflowAttachment;
import com.jz.jooq.oa.tables.records.UserWorkflowAttachmentRecord;

import java.util.List;
import java.util.Map;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Lazy
@Repository
public class UserWorkflowAttachmentRepository extends OABaseRepository {

    private static final UserWorkflowAttachment UWA = Tables.USER_WORKFLOW_ATTACHMENT;

    public void addUserWorkflowAttachment(final String uwfid, final Map<String, String> attachmentName2Path) {

        final List<UserWorkflowAttachmentRecord> attachmentRecords = Lists.newArrayList();

        // Each map entry becomes one record (first field null, then uwfid, name, url), so two
        // entries give two rows.
        attachmentName2Path.forEach(
                (name, url) -> attachmentRecords.add(
                        new UserWorkflowAttachmentRecord(null, uwfid, name, url)
                )
        );

        oaCtx
                .batchInsert(attachmentRecords)
                .execute();
    }

    public List<com.jz.jooq.oa.tables.pojos.UserWorkflowAttachment> mutiGetAttachments(final String uwfid) {

            // Only NAME and URL are selected, so other fields of the returned objects stay null.
            return oaCtx
                    .select(
                            UWA.NAME,
                            UWA.URL
                    )
                    .from(UWA)
                    .where(UWA.UWFID.eq(uwfid))
                    .orderBy(UWA.NAME.asc())
                    .fetchInto(com.jz.jooq.oa.tables.pojos.UserWorkflowAttachment.class);

    }

    public void cleanAttachments(final String uwfid) {
            // Removes all rows for this uwfid; none matching deletes nothing.
            oaCtx
                    .deleteFrom(UWA)
                    .where(UWA.UWFID.eq(uwfid))
                    .execute();
    }
}
