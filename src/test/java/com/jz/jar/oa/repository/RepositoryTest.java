/*
 * Integration tests that run the attachment and number repositories against a live database
 * through the Spring context built from Example. Each test writes rows under fresh workflow ids
 * and then reads them back.
 */
package com.jz.jar.oa.repository;

import static org.junit.Assert.*;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class RepositoryTest {

    /**
     * Static, so the context and its database connection are built once for the whole class.
     */
    private static final AnnotationConfigApplicationContext CONTEXT = new AnnotationConfigApplicationContext(Example.class);
    private final UserWorkflowAttachmentRepository attachments = CONTEXT.getBean(UserWorkflowAttachmentRepository.class);
    private final UwfidNoSeqRepository numbers = CONTEXT.getBean(UwfidNoSeqRepository.class);
    /**
     * JUnit creates a new instance for each test, so every test gets two new ids and never sees
     * rows left by earlier runs.
     */
    private final String uwfid = "wf" + numbers.getIdentify();
    private final String other = "wf" + numbers.getIdentify();

    @Test
    public void listsTheWorkflowsAttachmentsSortedByName() {
        // Insertion order is b then a, so the expected a-before-b result proves the repository
        // sorts rather than keeping insertion order.
        final Map<String, String> added = new LinkedHashMap<>();
        added.put("b", "u/b");
        added.put("a", "u/a");
        attachments.addUserWorkflowAttachment(uwfid, added);
        // A row under a different workflow must not show up in the uwfid listing.
        attachments.addUserWorkflowAttachment(other, Map.of("0", "u/0"));
        assertEquals(List.of("a u/a", "b u/b"),
                attachments.mutiGetAttachments(uwfid).stream().map(a -> a.getName() + " " + a.getUrl()).toList());
    }

    @Test
    public void cleanRemovesOnlyTheWorkflowsAttachments() {
        attachments.addUserWorkflowAttachment(uwfid, Map.of("a", "u/a", "b", "u/b"));
        attachments.addUserWorkflowAttachment(other, Map.of("c", "u/c"));
        attachments.cleanAttachments(uwfid);
        assertTrue(attachments.mutiGetAttachments(uwfid).isEmpty());
        // The other workflow's single row must survive the clean.
        assertEquals(1, attachments.mutiGetAttachments(other).size());
    }

    @Test
    public void getIdentifyGivesANewNumberEachCall() {
        assertNotEquals(numbers.getIdentify(), numbers.getIdentify());
    }
}
