/*
 * Covers what gets attached to work order 100 from its form: the generated service report PDF,
 * photos, PDF forms, customer and technician signatures, and site diagrams. Tests drive the
 * screens with taps, simulated gallery results and raw touch events, then poll the server through
 * serverList or stored until the change is there. The static helpers are steps shared by these
 * tests. pickImage answers a pending activity-for-result with a temporary JPEG, expand and
 * firstRow fetch list rows, and the two sign overloads open the signature screen and draw a
 * stroke.
 */
package com.melvizo.fieldworkhq.workorders;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.main.MainActivity;
import com.melvizo.fieldworkhq.workorders.add.AddPdfFormActivity;
import com.melvizo.fieldworkhq.workorders.add.AddWorkOrderActivity;
import com.melvizo.fieldworkhq.workorders.photos.AddPhotoActivity;
import com.melvizo.fieldworkhq.workorders.photos.PhotoDetailsActivity;
import com.melvizo.fieldworkhq.workorders.signatures.SignatureActivity;
import com.pspdfkit.ui.PdfActivity;

import org.junit.Test;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The work order's service report PDF, photos, PDF forms, signatures, diagrams. */
public class WorkOrderRecordsTest extends WorkOrdersTestCase {

    @Test
    public void serviceReportPdfOpensInTheViewer() throws Exception {
        AddWorkOrderActivity form = form();
        // The PDF menu builds the report and starts the viewer with the file's Uri as its data.
        tapMenu(form, R.id.menu_pdf);
        Activity viewer = next(form);
        assertTrue(viewer instanceof PdfActivity);
        // ISO-8859-1 maps every byte to one char, so the binary file reads without decoding errors
        // and the "%PDF" header and plain text can be searched.
        String pdf = new String(Files.readAllBytes(new File(viewer.getIntent().getData().getPath()).toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("Smith Home"));
    }

    @Test
    public void photoIsAddedCommentedReplacedAndDeleted() throws Exception {
        AddWorkOrderActivity form = form();
        click(form.findViewById(R.id.activityAddWorkOrderBtnAddPhotos));
        AddPhotoActivity add = (AddPhotoActivity) next(form);
        // The first option of the chooser is taken, and pickImage then answers the activity it
        // started.
        choose(0);
        pickImage(add);
        ((EditText) add.findViewById(R.id.activityAddPhotoTvComment)).setText("Gnawed cable");
        tapMenu(add, R.id.menu_save);
        waitUntil(add::isFinishing);
        // The upload is complete once the server lists a photo carrying the comment.
        runWorkUntil(() -> photos().toString().contains("Gnawed cable"));

        assertTrue(texts(form).contains("\nPhotos\n"));
        // The photos section is expanded so that its first row can be tapped.
        View photo = expand(form, R.id.activityAddWorkOrderRlPhotos, R.id.activityAddWorkOrderRvPhotos);
        click(photo.findViewById(R.id.listItemPhotoIvPhoto));
        PhotoDetailsActivity details = (PhotoDetailsActivity) next(form);
        // The URL is remembered so that the replaced image can be seen as a change of
        // attachment_url.
        String firstUrl = photos().get(0).getAsJsonObject().get("attachment_url").getAsString();
        tapMenu(details, R.id.menu_edit);
        choose(0);
        pickImage(details);
        runWorkUntil(() -> !photos().get(0).getAsJsonObject().get("attachment_url").getAsString().equals(firstUrl));
        ((EditText) details.findViewById(R.id.fragmentPhotoTvComment)).setText("Cable replaced");
        tapMenu(details, R.id.menu_save);
        runWorkUntil(() -> photos().toString().contains("Cable replaced"));

        // The row is fetched again, since the list is rebuilt after the edits; a long press asks
        // to delete, and the prompt is confirmed.
        firstRow(form, R.id.activityAddWorkOrderRvPhotos).findViewById(R.id.listItemPhotoIvPhoto).performLongClick();
        yes();
        runWorkUntil(() -> photos().size() == 0);
    }

    @Test
    public void pdfFormIsAttachedFilledAndRemoved() throws Exception {
        AddWorkOrderActivity form = form();
        click(form.findViewById(R.id.activityAddWorkOrderBtnAddPdfForms));
        AddPdfFormActivity forms = (AddPdfFormActivity) next(form);
        // Picking a form closes the screen at once, so the test waits for it to finish and returns
        // to the form.
        clickRow(forms.findViewById(R.id.activityAddPdfFormRv), "Inspection checklist");
        waitUntil(forms::isFinishing);
        returnTo(form, forms);
        View row = expand(form, R.id.activityAddWorkOrderRlPdfForms, R.id.activityAddWorkOrderRvPdfForms);
        assertTrue(texts(row).contains("Inspection checklist"));
        // A form that has not yet been filled shows no check mark.
        assertEquals(View.GONE, row.findViewById(R.id.listItemPdfFormIvCheckMark).getVisibility());

        click(row);
        // Tapping the row opens an editor whose intent data is the path of the local PDF.
        Activity editor = next(form);
        File filled = new File(editor.getIntent().getData().getPath());
        // Appending "%filled\n" changes the bytes while the file stays a PDF, since % starts a PDF
        // comment; ISO-8859-1 writes each char back as the same byte.
        Files.write(filled.toPath(), (new String(Files.readAllBytes(filled.toPath()), StandardCharsets.ISO_8859_1) + "%filled\n").getBytes(StandardCharsets.ISO_8859_1));
        // The modification time is set a minute past now, later than any time taken before the
        // editor returns.
        filled.setLastModified(System.currentTimeMillis() + 60_000);
        returnTo(form, editor);
        // Returning from the editor should upload the filled file as the one attachment.
        runWorkUntil(() -> serverList("work_orders/100/attachments").size() == 1);

        // A long press on the fresh first row, confirmed, removes the form, and the server then
        // lists no PDF forms.
        firstRow(form, R.id.activityAddWorkOrderRvPdfForms).performLongClick();
        yes();
        runWorkUntil(() -> serverList("work_orders/100/pdf_forms").size() == 0);
    }

    @Test
    public void customerSignatureIsSentWithTheWorkOrder() throws Exception {
        MainActivity main = login(FIELD_TECHNICIAN);
        AddWorkOrderActivity form = form(main);
        // Each empty signature row opens the signature screen, and after saving, the matching
        // signed view becomes visible.
        sign(form, R.id.activityAddWorkOrderRlCustomerSignatureEmpty, R.id.activityAddWorkOrderLlCustomerSignature);
        sign(form, R.id.activityAddWorkOrderRlTechnicianSignatureEmpty, R.id.activityAddWorkOrderLlTechnicianSignature);
        save(form);
        runWorkUntil(() -> stored("work_orders/100").has("customer_signature") && stored("work_orders/100").has("technician_signature"));
        // reopened, the form draws both signatures in their own height
        AddWorkOrderActivity again = form(main);
        // Both signed views must have a first child laid out with a non-zero height.
        for (int signed : new int[]{R.id.activityAddWorkOrderLlCustomerSignature, R.id.activityAddWorkOrderLlTechnicianSignature}) {
            ViewGroup canvas = again.findViewById(signed);
            waitUntil(() -> canvas.getChildCount() > 0 && canvas.getChildAt(0).getHeight() > 0);
        }
        // signed again on the reopened form, which draws the new signature from Room, and saved: the server holds it
        ViewGroup customer = again.findViewById(R.id.activityAddWorkOrderLlCustomerSignature);
        click(customer);
        SignatureActivity resign = (SignatureActivity) next(again);
        // Delete clears the old strokes so that the stored value holds only the new one.
        tapMenu(resign, R.id.menu_delete);
        View pad = ((ViewGroup) resign.findViewById(R.id.activityCoordinatesLlSignatureCanvas)).getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // A down at (40,40) and an up at (333,90) make one segment, which is expected to be stored
        // as [{"lx":40,"ly":40,"mx":333,"my":90}].
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 333, 90, 0));
        // The current signature view is kept so that a new child can be detected once the form
        // redraws.
        View drawn = customer.getChildAt(0);
        tapMenu(resign, R.id.menu_save);
        waitUntil(resign::isFinishing);
        waitUntil(() -> customer.getChildAt(0) != drawn);
        save(again);
        // Only the single new segment may remain in the server's customer_signature.
        runWorkUntil(() -> "[{\"lx\":40,\"ly\":40,\"mx\":333,\"my\":90}]".equals(stored("work_orders/100").get("customer_signature").getAsString()));
        // the office technician's details show both signatures and, below them, the devices count
        Activity details = openFromList(login(TECHNICIAN), "#1001");
        // More than one child shows that the technician signature is drawn.
        waitUntil(() -> ((ViewGroup) details.findViewById(R.id.activityWorkOrderDetailsLlTechnicianSignature)).getChildCount() > 1);
        View devices = details.findViewById(R.id.activityWorkOrderDetailsTvTotalDevices);
        // The devices count must read "2" and be laid out with a height.
        waitUntil(() -> "2".equals(texts(devices).trim()) && devices.getHeight() > 0);
    }

    @Test
    public void diagramIsAddedUsedInThePdfAndDeleted() throws Exception {
        AddWorkOrderActivity form = form();
        click(form.findViewById(R.id.activityAddWorkOrderBtnAddDiagrams));
        // Option 1 is taken from the chooser and answered with an image, which adds a blueprint to
        // service location 20.
        choose(1);
        pickImage(form);
        View diagram = expand(form, R.id.activityAddWorkOrderRlDiagrams, R.id.activityAddWorkOrderRvDiagrams);
        // The id of the first blueprint on the server is the value the service location must then
        // point to.
        int id = serverList("customers/10/service_locations/20/blueprints").get(0).getAsJsonObject().get("id").getAsInt();

        click(diagram);
        // Option 0 from the diagram's menu sets the location's pdf_floor_plan_id to that
        // blueprint.
        choose(0);
        waitUntil(() -> location().has("pdf_floor_plan_id"));
        assertEquals(id, location().get("pdf_floor_plan_id").getAsInt());

        click(firstRow(form, R.id.activityAddWorkOrderRvDiagrams));
        // Option 2 from the menu of the refetched row deletes the blueprint, leaving the server
        // list empty.
        choose(2);
        waitUntil(() -> serverList("customers/10/service_locations/20/blueprints").size() == 0);
    }

    // ---- shared steps of these tests ----

    /** Answers the gallery the screen opened with a picked image. */
    static void pickImage(Activity screen) throws Exception {
        File image = File.createTempFile("photo", ".jpg");
        // An all-black 8x8 RGB JPEG written to a temporary file is enough for any screen that
        // loads an image.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", image);
        // The screen starts its picker asynchronously, so the test waits until an
        // activity-for-result is pending.
        waitUntil(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        // getNextStartedActivityForResult consumes the pending start, and the result is matched to
        // its intent with RESULT_OK and the file Uri as data.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(image)));
        // Idling the main looper runs the screen's handling of the result before the caller
        // continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a section of the form and returns the first row of its list, once shown. */
    static View expand(Activity form, int header, int list) {
        click(form.findViewById(header));
        // Delayed main-looper tasks of up to one second run, so the section can open before its
        // list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView rv = form.findViewById(list);
        // The test waits until the list has bound at least one row and then returns the row at
        // index 0.
        waitUntil(() -> rv.getChildCount() > 0);
        return rv.getChildAt(0);
    }

    /** The first row the list shows now (lists are rebuilt when their records change). */
    static View firstRow(Activity form, int list) {
        RecyclerView rv = form.findViewById(list);
        waitUntil(() -> rv.getChildCount() > 0);
        return rv.getChildAt(0);
    }

    static JsonObject location() {
        // The stored response nests the location under service_location, which holds
        // pdf_floor_plan_id.
        return stored("customers/10/service_locations/20").getAsJsonObject("service_location");
    }

    /** Taps the empty signature row, signs and saves; the form then shows the signature. */
    static void sign(AddWorkOrderActivity form, int empty, int signed) {
        // The empty row must be visible, which shows that this signature is still unsigned.
        assertEquals(View.VISIBLE, form.findViewById(empty).getVisibility());
        click(form.findViewById(empty));
        SignatureActivity signature = (SignatureActivity) next(form);
        sign(((ViewGroup) signature.findViewById(R.id.activityCoordinatesLlSignatureCanvas)).getChildAt(0));
        tapMenu(signature, R.id.menu_save);
        waitUntil(signature::isFinishing);
        // The signed view becomes visible once the form has taken the saved signature.
        waitUntil(() -> form.findViewById(signed).getVisibility() == View.VISIBLE);
    }

    static void sign(View pad) {
        long t = SystemClock.uptimeMillis();
        // One stroke shares downTime t and has three points 10 ms apart: down at (10,10), move to
        // (120,60), up at (200,30).
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 120, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 200, 30, 0));
    }

    JsonArray photos() {
        return serverList("work_orders/100/photo_attachments");
    }
}
