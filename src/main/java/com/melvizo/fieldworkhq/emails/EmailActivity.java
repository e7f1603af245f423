/*
 * Runs the email compose screen. At creation it reads an entity id and an EmailType from the
 * intent extras and asks the injected presenter for a template. The presenter then calls back the
 * display methods to fill the body, subject and recipient and to reveal the form. The send menu
 * action passes the editor's HTML, the subject and the recipient back to the presenter. Its
 * callbacks switch the progress spinner and the send item, and on success the screen opens
 * MainActivity and closes. Each formatting button applies a style in the RichEditor and mirrors
 * its on/off state in a boolean and a gray or transparent background.
 */
package com.melvizo.fieldworkhq.emails;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.utils.Utils;
import com.melvizo.domain.emails.EmailTemplate;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.main.MainActivity;
import com.melvizo.fieldworkhq.utils.MenuUtils;
import com.melvizo.presentation.emails.EmailPresenter;
import com.melvizo.presentation.emails.EmailType;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.richeditor.RichEditor;

public class EmailActivity extends AbstractBaseActivity implements EmailPresenter.View {

    @Inject
    EmailPresenter presenter;


    @BindView(R.id.activityEmailToolbar)
    Toolbar toolbar;

    @BindView(R.id.activityEmailSrl)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.activityEmailEditor)
    RichEditor richEditor;

    @BindView(R.id.activityEmailBtnBold)
    ImageButton btnBold;

    @BindView(R.id.activityEmailBtnItalic)
    ImageButton btnItalic;

    @BindView(R.id.activityEmailBtnUnderline)
    ImageButton btnUnderline;

    @BindView(R.id.activityEmailBtnAlignLeft)
    ImageButton btnAlignLeft;

    @BindView(R.id.activityEmailBtnAlignCenter)
    ImageButton btnAlignCenter;

    @BindView(R.id.activityEmailBtnAlignRight)
    ImageButton btnAlignRight;

    @BindView(R.id.activityEmailBtnOrderedList)
    ImageButton btnOrderedList;

    @BindView(R.id.activityEmailBtnUnorderedList)
    ImageButton btnUnorderedList;

    @BindView(R.id.activityEmailBtnTextStyle)
    ImageButton tvTextStyle;

    @BindView(R.id.activityEmailEtSubject)
    TextInputEditText etSubject;

    @BindView(R.id.activityEmailEtEmailTo)
    TextInputEditText etEmailTo;

    @BindView(R.id.activityEmailRlRoot)
    RelativeLayout rlRoot;


    /**
     * Stored by displayEmailTemplate and read by displayEmailSubject and displayEmailRecipients,
     * so those two rely on the template having been displayed first.
     */
    private EmailTemplate emailTemplate;
    /**
     * First item of menu_email, assigned only in onCreateOptionsMenu; disableEmailButton and
     * enableEmailButton show and hide it while a send is running.
     */
    private MenuItem sendItem;
    /**
     * Lists the heading titles under the text-style button; the title of the item picked is
     * matched back to a level in handleHeading.
     */
    private PopupMenu textStylePopupMenu;

    /**
     * Each flag mirrors its toolbar button: true pairs with the gray_bg background, false with
     * transparent. Button handlers flip them locally, and the decoration listener sets them to
     * true when the editor reports that style.
     */
    private boolean isBold = false;
    private boolean isItalic = false;
    private boolean isUnderline = false;
    private boolean isAlignLeft = false;
    private boolean isAlignCenter = false;
    private boolean isAlignRight = false;
    private boolean isOrderedList = false;
    private boolean isUnorderedList = false;


    /**
     * Taken from the intent extras and reused unchanged when sending. With no extras they keep
     * their defaults, 0 and null.
     */
    private int entityId;
    private EmailType modelType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, since presenter stays null until the injector fills it and
        // the next line already calls it.
        injector().inject(this);

        presenter.setView(this);
        setUpToolbar();

        // Pull-to-refresh is turned off; the layout serves only as a progress spinner driven
        // through setRefreshing.
        swipeRefreshLayout.setEnabled(false);

        // With no extras no template is requested, so the form is filled only by what the user
        // types.
        if (getIntent().getExtras() != null) {
            entityId = getIntent().getExtras().getInt("entity_id");
            modelType = (EmailType) getIntent().getExtras().getSerializable("model_type");
            presenter.getEmailTemplate(entityId, modelType);
        }

        richEditor.setPlaceholder(getString(R.string.compose_email));
        richEditor.setPadding(16, 8, 16, 8);
        // Lets the editor report which decorations apply at the cursor, so the toolbar buttons can
        // follow it.
        richEditor.setOnDecorationChangeListener(this::onStateChangeListener);


        //Display text heading
        textStylePopupMenu = new PopupMenu(getApplicationContext(), tvTextStyle);
        // The menu items are titled with the same heading strings that handleHeading compares
        // against, which is how a picked item maps to a level.
        for (String heading : MenuUtils.getTextHeadings(getApplicationContext()))
            textStylePopupMenu.getMenu().add(heading);

        // Returning true marks the click as handled.
        textStylePopupMenu.setOnMenuItemClickListener(item -> {
            handleHeading(item.getTitle().toString());
            return true;
        });

        tvTextStyle.setOnClickListener((v) -> textStylePopupMenu.show());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_email;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's work once the activity goes away, so no callbacks reach a
        // destroyed screen.
        presenter.dispose();
    }

    /**
     * Compares the title case-insensitively against the six heading strings in order, and the
     * first match sets that level. For example, a title equal to text_heading_3 leads to
     * setHeading(3). A title that matches none changes nothing.
     */
    private void handleHeading(String title) {
        if (title.equalsIgnoreCase(getString(R.string.text_heading_1)))
            richEditor.setHeading(1);

       else if (title.equalsIgnoreCase(getString(R.string.text_heading_2)))
            richEditor.setHeading(2);

        else if (title.equalsIgnoreCase(getString(R.string.text_heading_3)))
            richEditor.setHeading(3);

        else if (title.equalsIgnoreCase(getString(R.string.text_heading_4)))
            richEditor.setHeading(4);

       else if (title.equalsIgnoreCase(getString(R.string.text_heading_5)))
            richEditor.setHeading(5);

       else if (title.equalsIgnoreCase(getString(R.string.text_heading_6)))
            richEditor.setHeading(6);

    }

    /**
     * Toggles left alignment through handleAlignLeft, then clears the center and right flags and
     * backgrounds, so at most one alignment button stays highlighted. For example, with center on,
     * a left click sets isAlignLeft true and gray, and center goes false and transparent.
     */
    private void displayAlignLeft() {
        handleAlignLeft();
        isAlignCenter = false;
        btnAlignCenter.setBackgroundColor(getResources().getColor(R.color.transparent));
        isAlignRight = false;
        btnAlignRight.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    /**
     * Same pattern as displayAlignLeft: toggles center, then clears left and right.
     */
    private void displayAlignCenter() {
        handleAlignCenter();
        isAlignLeft = false;
        btnAlignLeft.setBackgroundColor(getResources().getColor(R.color.transparent));
        isAlignRight = false;
        btnAlignRight.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    /**
     * Same pattern: toggles right, then clears center and left.
     */
    private void displayAlignRight() {
        handleAlignRight();
        isAlignCenter = false;
        btnAlignCenter.setBackgroundColor(getResources().getColor(R.color.transparent));
        isAlignLeft = false;
        btnAlignLeft.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_email, menu);
        // Takes the item by position, so the send action must stay the first entry of menu_email.
        sendItem = menu.getItem(0);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow is enabled in setUpToolbar and behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menu_send:
                // The recipient field's whole text becomes the single entry of the recipient list.
                // The presenter answers through the display*Invalid or displayRecipientsEmpty
                // callbacks, or through the sent and error callbacks.
                presenter.sendEmail(entityId, modelType, richEditor.getHtml(), etSubject.getText().toString(), Collections.singletonList(etEmailTo.getText().toString()));
                break;
        }
        // Reports every item as handled, including ids not matched above.
        return true;
    }


    @OnClick(R.id.activityEmailBtnBold)
    void onBoldClick() {
        handleBold();
    }

    /**
     * Tells the editor to toggle bold, then flips isBold and the button background to match: false
     * becomes true with gray_bg, true becomes false with transparent. The italic, underline,
     * alignment and list handlers follow the same pattern.
     */
    private void handleBold() {
        richEditor.setBold();
        if (isBold) {
            isBold = false;
            btnBold.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else {
            isBold = true;
            btnBold.setBackgroundColor(getResources().getColor(R.color.gray_bg));
        }
    }

    @OnClick(R.id.activityEmailBtnItalic)
    void onItalicClick() {
        handleIItalic();
    }

    private void handleIItalic() {
        richEditor.setItalic();
        if (isItalic) {
            isItalic = false;
            btnItalic.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else {
            isItalic = true;
            btnItalic.setBackgroundColor(getResources().getColor(R.color.gray_bg));
        }
    }

    @OnClick(R.id.activityEmailBtnUnderline)
    void onUnderlineClick() {
        handleUnderline();
    }

    @OnClick(R.id.activityEmailBtnAlignLeft)
    void onAlignLeftClick() {
        displayAlignLeft();
    }

    /**
     * Flips only the left-alignment state; clearing center and right is left to displayAlignLeft.
     */
    private void handleAlignLeft() {
        richEditor.setAlignLeft();
        if (isAlignLeft) {
            isAlignLeft = false;
            btnAlignLeft.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else {
            isAlignLeft = true;
            btnAlignLeft.setBackgroundColor(getResources().getColor(R.color.gray_bg));
        }
    }

    @OnClick(R.id.activityEmailBtnAlignCenter)
    void onAlignCenterClick() {
        displayAlignCenter();
    }

    private void handleAlignCenter() {
        richEditor.setAlignCenter();
        if (isAlignCenter) {
            isAlignCenter = false;
            btnAlignCenter.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else {
            isAlignCenter = true;
            btnAlignCenter.setBackgroundColor(getResources().getColor(R.color.gray_bg));
        }

    }

    @OnClick(R.id.activityEmailBtnAlignRight)
    void onAlignRightClick() {
        displayAlignRight();
    }

    @OnClick(R.id.activityEmailBtnOrderedList)
    void onOrderedListClick() {
        handleOrderedList();
    }

    /**
     * Clears the bullet-list state before toggling numbering, so the two list buttons are never
     * both highlighted. For example, with bullets on, a click sets isUnorderedList false and
     * transparent, calls setNumbers and sets isOrderedList true and gray.
     */
    private void handleOrderedList() {
        isUnorderedList = false;
        btnUnorderedList.setBackgroundColor(getResources().getColor(R.color.transparent));

        richEditor.setNumbers();
        if (isOrderedList) {
            isOrderedList = false;
            btnOrderedList.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else {
            isOrderedList = true;
            btnOrderedList.setBackgroundColor(getResources().getColor(R.color.gray_bg));
        }
    }

    @OnClick(R.id.activityEmailBtnUnorderedList)
    void onUnorderedListClick() {
        handleUnorderedList();
    }

    /**
     * Mirror of handleOrderedList: clears the numbered-list state, then toggles bullets.
     */
    private void handleUnorderedList() {
        isOrderedList = false;
        btnOrderedList.setBackgroundColor(getResources().getColor(R.color.transparent));

        richEditor.setBullets();
        if (isUnorderedList) {
            isUnorderedList = false;
            btnUnorderedList.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else {
            isUnorderedList = true;
            btnUnorderedList.setBackgroundColor(getResources().getColor(R.color.gray_bg));
        }
    }

    private void handleAlignRight() {
        richEditor.setAlignRight();
        if (isAlignRight) {
            isAlignRight = false;
            btnAlignRight.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else {
            isAlignRight = true;
            btnAlignRight.setBackgroundColor(getResources().getColor(R.color.gray_bg));
        }
    }

    private void handleUnderline() {
        richEditor.setUnderline();
        if (isUnderline) {
            isUnderline = false;
            btnUnderline.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else {
            isUnderline = true;
            btnUnderline.setBackgroundColor(getResources().getColor(R.color.gray_bg));
        }
    }

    private void setUpToolbar() {
        toolbar.setTitle(getString(R.string.send_email));
        // setSupportActionBar must run before getSupportActionBar, which only then returns this
        // toolbar's bar for enabling the up arrow.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void displayEmailSent() {
        // Stops the spinner, then opens MainActivity and finishes, so back does not return to the
        // sent form.
        swipeRefreshLayout.setRefreshing(false);
        Toast.makeText(getApplicationContext(), R.string.email_sent, Toast.LENGTH_SHORT).show();
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }

    @Override
    public void displayEmailError() {
        // Only stops the spinner and shows a toast; the typed subject, recipient and body stay in
        // place.
        swipeRefreshLayout.setRefreshing(false);
        Toast.makeText(getApplicationContext(), R.string.email_sending_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayEmailTemplate(EmailTemplate emailTemplate) {
        this.emailTemplate = emailTemplate;

        // An empty body leaves the editor untouched, so the placeholder set in onCreate stays
        // visible.
        if (!Utils.isEmpty(emailTemplate.getEmailBody()))
            richEditor.setHtml(emailTemplate.getEmailBody());
    }

    @Override
    public void displayEmailSubject(String emailSubject) {
        // Reads the subject from the stored template rather than from the parameter.
        etSubject.setText(this.emailTemplate.getEmailSubject());
    }

    @Override
    public void displayEmailRecipients(List<String> emailRecipients) {
        // Takes the first recipient of the stored template; the parameter list is not read.
        String recipient = this.emailTemplate.getEmailRecipients().get(0);
        etEmailTo.setText(recipient);
    }

    @Override
    public void showEmailForm() {
        // Reveals the form container once the presenter has data to show.
        rlRoot.setVisibility(View.VISIBLE);
    }

    @Override
    public void displaySubjectInvalid() {
        etSubject.setError(getString(R.string.subject_invalid));
    }

    @Override
    public void displayEmailBodyInvalid() {
        Toast.makeText(getApplicationContext(), R.string.email_content_empty, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayRecipientsEmpty() {
        etEmailTo.setError(getString(R.string.email_empty));
    }

    @Override
    public void displayEmailToInvalid() {
        etEmailTo.setError(getString(R.string.email_not_valid));
    }

    @Override
    public void disableEmailButton() {
        // Shows the spinner and hides the send item while a send is running; sendItem must already
        // be set by onCreateOptionsMenu.
        swipeRefreshLayout.setRefreshing(true);
        sendItem.setVisible(false);
    }

    @Override
    public void enableEmailButton() {
        // Reverses disableEmailButton: stops the spinner and shows the send item again.
        swipeRefreshLayout.setRefreshing(false);
        sendItem.setVisible(true);
    }

    /**
     * Marks the button of each style and list decoration the editor reports as active, and routes
     * alignments and headings through the same handler their button or heading menu uses. Types
     * not listed here are ignored.
     */
    private void onStateChangeListener(String text, List<RichEditor.Type> types) {
        for (RichEditor.Type type : types) {
            if (type == RichEditor.Type.BOLD) {
                // Sets the flag and highlight directly without calling the editor, since the
                // editor already reports bold as applied.
                isBold = true;
                btnBold.setBackgroundColor(getResources().getColor(R.color.gray_bg));
            } else if (type == RichEditor.Type.ITALIC) {
                isItalic = true;
                btnItalic.setBackgroundColor(getResources().getColor(R.color.gray_bg));
            } else if (type == RichEditor.Type.UNDERLINE) {
                isUnderline = true;
                btnUnderline.setBackgroundColor(getResources().getColor(R.color.gray_bg));
            } else if (type == RichEditor.Type.JUSTIFYLEFT) {
                isAlignLeft = true;
                displayAlignLeft();
            } else if (type == RichEditor.Type.JUSTIFYCENTER) {
                isAlignCenter = true;
                displayAlignCenter();
            } else if (type == RichEditor.Type.JUSTIFYRIGHT) {
                isAlignRight = true;
                displayAlignRight();
            } else if (type == RichEditor.Type.ORDEREDLIST) {
                // List states are also set directly here, without the mutual clearing that the
                // list button handlers do.
                isOrderedList = true;
                btnOrderedList.setBackgroundColor(getResources().getColor(R.color.gray_bg));
            } else if (type == RichEditor.Type.UNORDEREDLIST) {
                isUnorderedList = true;
                btnUnorderedList.setBackgroundColor(getResources().getColor(R.color.gray_bg));
            } else if (type == RichEditor.Type.H1) {
                handleHeading(getString(R.string.text_heading_1));
            } else if (type == RichEditor.Type.H2) {
                handleHeading(getString(R.string.text_heading_2));
            } else if (type == RichEditor.Type.H3) {
                handleHeading(getString(R.string.text_heading_3));
            } else if (type == RichEditor.Type.H4) {
                handleHeading(getString(R.string.text_heading_4));
            } else if (type == RichEditor.Type.H5) {
                handleHeading(getString(R.string.text_heading_5));
            } else if (type == RichEditor.Type.H6) {
                handleHeading(getString(R.string.text_heading_6));
            }

        }
    }
}
