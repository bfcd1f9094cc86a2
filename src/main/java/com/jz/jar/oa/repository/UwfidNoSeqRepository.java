/*
 * Hands out numbers by inserting an empty row into the sequence table and returning the id that
 * row receives.
 */
package com.jz.jar.oa.repository;

import com.jz.jooq.oa.Tables;
import com.jz.jooq.oa.tables.UwfidNoSeq;
import com.jz.jooq.oa.tables.records.UwfidNoSeqRecord;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Lazy
@Repository
public class UwfidNoSeqRepository extends OABaseRepository {

    private static final UwfidNoSeq U = Tables.UWFID_NO_SEQ;

    /**
     * Each call inserts a new row, so each call uses up one number.
     */
    public Integer getIdentify() {
        return oaCtx
                .insertInto(U)
                .set(new UwfidNoSeqRecord())
                .returning(U.ID)
                .fetchOne()
                .getId();
    }
}
