/*
 * Builds Android views for message content blocks. Each add method takes one block's data, its
 * metadata and the parent container, creates a TextView, layout or inflated card, styles it and
 * returns it. Styling branches on the ordinal that IntHash derives from blockType, so one renderer
 * instance gives a consistent look across every block it renders. Colours come from the
 * ColorSettings that configProvider returns, fetched again on each use, and the static helpers at
 * the end hold the shared size, colour, spacing and margin presets that the add methods combine.
 */
package app.blocks;

import ai.ixtalia.android.R;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b5.ViewHelper;

import d20.AttachmentProgressBar;
import d20.UploadingAttachmentView;

import d4.IntHash;

import app.util2.AvatarLoader;

import g5.ViewOption;

import app.purchases.hybrid.UiUtils;

import io.intercom.android.sdk.blocks.lib.BlockAlignment;
import io.intercom.android.sdk.blocks.lib.interfaces.AttachmentListBlock;
import io.intercom.android.sdk.blocks.lib.interfaces.HeadingBlock;
import io.intercom.android.sdk.blocks.lib.interfaces.LinkBlock;
import io.intercom.android.sdk.blocks.lib.interfaces.LocalAttachmentBlock;
import io.intercom.android.sdk.blocks.lib.interfaces.OrderedListBlock;
import io.intercom.android.sdk.blocks.lib.interfaces.ParagraphBlock;
import io.intercom.android.sdk.blocks.lib.interfaces.SubheadingBlock;
import io.intercom.android.sdk.blocks.lib.interfaces.UnorderedListBlock;
import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;
import io.intercom.android.sdk.blocks.lib.models.BlockMetadata;
import io.intercom.android.sdk.blocks.lib.models.Link;
import io.intercom.android.sdk.models.Avatar;
import io.intercom.android.sdk.models.ConfigModules;
import io.intercom.android.sdk.models.CustomizationColorsModel;

import java.util.List;

import oa.ErrorReporter;

import app.config2.ColorSettings;

import app.messaging3.Logger2;

import u4.ColorMath;

import app.util5.SdkHelpers;

import app.core2.LinkClickMovementMethod;

import xx.AttachmentRowView;
import xx.BlockTextView;

import y00.DotBulletSpan;
import y00.NumberedSpan;

import static dynamite.ViewLayoutUtils.setBottomMarginDp;
import static dynamite.ViewLayoutUtils.setGravity;
import static dynamite.ViewLayoutUtils.setLayoutSize;
import static dynamite.ViewLayoutUtils.setLineSpacingDp;

public final class BlockViewRenderer implements AttachmentListBlock, LocalAttachmentBlock, HeadingBlock, SubheadingBlock, LinkBlock, OrderedListBlock, UnorderedListBlock, ParagraphBlock {
    /**
     * Drives styling in three ways: the switches use IntHash.ordinal of it, addParagraph compares
     * the raw value with 1, and addLinkBlock tests it with IntHash.isSame against 3 and 7.
     */
    public final int blockType;
    /**
     * Supplies the current settings; every use casts get() to ColorSettings, so it must return
     * that type.
     */
    public final Logger2 configProvider;

    public BlockViewRenderer(int blockType, Logger2 configProvider) {
        this.blockType = blockType;
        this.configProvider = configProvider;
    }

    /**
     * Builds one horizontal attachment row: a 20dp square frame holding a progress bar with an
     * icon stacked over it, followed by the attachment name in white on a transparent background.
     * The bar and icon are handed to the row through its setters, and the icon starts out as
     * View.GONE (8).
     */
    @Override
    public View addAttachment(BlockAttachment blockAttachment, BlockMetadata blockMetadata, ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        UploadingAttachmentView attachmentView = new UploadingAttachmentView(context, null);
        // -2 is WRAP_CONTENT in both dimensions; orientation 0 makes the row horizontal.
        setLayoutSize(attachmentView, -2, -2);
        setBottomMarginDp(attachmentView, 10);
        attachmentView.setOrientation(0);
        int iconDimension = SdkHelpers.dpToPx(20.0f, context);
        FrameLayout frameLayout = new FrameLayout(context);
        setLayoutSize(frameLayout, iconDimension, iconDimension);
        ((LinearLayout.LayoutParams) frameLayout.getLayoutParams()).gravity = 8388627;
        ImageView iconView = new ImageView(context);
        // MATCH_PARENT (-1) makes the icon and the progress bar both fill the 20dp frame, so they
        // overlap exactly.
        iconView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        iconView.setVisibility(8);
        iconView.setImageResource(2131231071);
        AttachmentProgressBar downloadProgressBar = new AttachmentProgressBar(context);
        downloadProgressBar.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        int lineSpacing = SdkHelpers.dpToPx(6.0f, context);
        int width = SdkHelpers.dpToPx(1.0f, context);
        View view = new View(context);
        view.setBackgroundResource(R.color.intercom_white);
        setLayoutSize(view, width, -1);
        LinearLayout.LayoutParams lineParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        lineParams.leftMargin = lineSpacing;
        lineParams.rightMargin = lineSpacing;
        String name = blockAttachment.getName();
        TextView contentView = new TextView(context);
        setLayoutSize(contentView, -2, -2);
        setLineSpacingDp(contentView, 2);
        contentView.setGravity(8388627);
        contentView.setEllipsize(TextUtils.TruncateAt.END);
        contentView.setTextSize(15.0f);
        contentView.setTextColor(context.getColor(R.color.intercom_white));
        contentView.setBackgroundResource(R.color.intercom_full_transparent_full_black);
        contentView.setText(name);
        // Order matters: the icon is added after the progress bar, so when visible it draws on top
        // of the bar.
        frameLayout.addView(downloadProgressBar);
        frameLayout.addView(iconView);
        attachmentView.setUploadProgressBar(downloadProgressBar);
        attachmentView.setAttachmentIcon(iconView);
        attachmentView.addView(frameLayout);
        attachmentView.addView(contentView);
        setGravity(attachmentView, 8388611, blockMetadata.isLastObject());
        return attachmentView;
    }

    /**
     * Stacks one AttachmentRowView per attachment vertically and passes each the blockType and a
     * row colour chosen for contrast against white. It returns null, building no rows, when the
     * white colour resource is not fully opaque, because the contrast math below composites over
     * that colour.
     */
    @Override
    public View addAttachmentList(List attachments, BlockMetadata metadata, ViewGroup container) {
        Context context = container.getContext();
        LinearLayout listContainer = new LinearLayout(context);
        listContainer.setOrientation(1);
        listContainer.setBackgroundResource(R.color.intercom_full_transparent_full_black);
        setLayoutSize(listContainer, -2, -2);
        setBottomMarginDp(listContainer, 10);
        int backgroundColor = ((ColorSettings) this.configProvider.get()).primaryColor;
        int whiteColor = context.getColor(R.color.intercom_white);
        int blackColor = context.getColor(R.color.intercom_accessibility_black);
        // Alpha must be exactly 255; otherwise ErrorReporter receives the colour's hex value.
        if (Color.alpha(whiteColor) != 255) {
            ErrorReporter.reportInvalid(Integer.toHexString(whiteColor), "background can not be translucent: #");
            return null;
        }
        // Falls back to black when the color has too little contrast against white
        double backgroundLuminance = ColorMath.calculateLuminance(Color.alpha(backgroundColor) < 255
                ? ColorMath.compositeColors(backgroundColor, whiteColor) : backgroundColor) + 0.05d;
        double whiteLuminance = ColorMath.calculateLuminance(whiteColor) + 0.05d;
        // Dividing max by min makes the ratio independent of which colour is lighter, so it is
        // never below 1.
        if (Math.max(backgroundLuminance, whiteLuminance) / Math.min(backgroundLuminance, whiteLuminance) < 4.5d) {
            backgroundColor = blackColor;
        }
        // Every row except the last gets 12dp bottom padding as spacing; with three attachments,
        // rows 0 and 1 are padded and row 2 keeps its own padding.
        int attachmentCount = attachments.size();
        for (int i = 0; i < attachmentCount; i++) {
            BlockAttachment attachment = (BlockAttachment) attachments.get(i);
            View attachmentView = new AttachmentRowView(context, this.blockType, backgroundColor, attachment);
            if (i < attachmentCount - 1) {
                attachmentView.setPadding(attachmentView.getPaddingLeft(), attachmentView.getPaddingTop(), attachmentView.getPaddingRight(), SdkHelpers.dpToPx(12.0f, context));
            }
            listContainer.addView(attachmentView);
        }
        setGravity(listContainer, 8388611, metadata.isLastObject());
        return listContainer;
    }

    /**
     * Creates a heading TextView whose size, colour, typeface and spacing depend on the blockType
     * ordinal.
     */
    @Override
    public View addHeading(Spanned heading, BlockAlignment alignment, BlockMetadata metadata, ViewGroup container) {
        Context context = container.getContext();
        TextView headingView = new TextView(context);
        headingView.setMovementMethod(new LinkClickMovementMethod());
        setLayoutSize(headingView, -2, -2);
        ConfigModules configModules = ((ColorSettings) this.configProvider.get()).configModules;
        int color;
        // The accent colour comes from the customization's action-contrast-white entry, falling
        // back to the plain action entry. Color.parseColor throws IllegalArgumentException on a
        // malformed string. Without config modules the colour is -16777216, which is opaque black.
        if (configModules != null) {
            CustomizationColorsModel contrastWhite = configModules.getCustomization().getActionContrastWhite();
            if (contrastWhite == null) {
                contrastWhite = configModules.getCustomization().getAction();
            }
            color = Color.parseColor(contrastWhite.getBackgroundColor());
        } else {
            color = -16777216;
        }
        // Ordinal 6 and all unlisted ordinals get 15sp bold grey body text. Ordinal 4 lightens the
        // accent colour and uses a light sans-serif face. Ordinal 10 takes its colour from the
        // block's appearance and is 48sp with 8dp extra line spacing.
        switch (IntHash.ordinal(this.blockType)) {
            case 3:
                applyTextStyle(headingView, context.getColor(R.color.intercom_grey_700), 24, 32);
                break;
            case 4:
                applyTextStyle(headingView, UiUtils.lightenColor(color), 24, 32);
                headingView.setTypeface(Typeface.create("sans-serif-light", 0));
                break;
            case 5:
                applyTextStyle(headingView, color, 20, 32);
                break;
            case 6:
                applyBodyStyle(headingView, context.getColor(R.color.intercom_grey_800));
                headingView.setTypeface(null, 1);
                break;
            case 7:
                // Ordinal 7 uses the same colour UiUtils resolves for link-card titles.
                applyTextStyle(headingView, UiUtils.resolveColor(context, (ColorSettings) this.configProvider.get()), 24, 32);
                break;
            case 10:
                applyBoldStyle(headingView, metadata);
                headingView.setTextSize(48.0f);
                headingView.setLineSpacing((float) SdkHelpers.dpToPx(8.0f, headingView.getContext()), 1.0f);
                break;
            default:
                applyBodyStyle(headingView, context.getColor(R.color.intercom_grey_800));
                headingView.setTypeface(null, 1);
                break;
        }
        // Text is set only after styling, and the alignment's gravity goes both to the text inside
        // the view and to setGravity with the last-block flag.
        headingView.setText(heading);
        headingView.setGravity(alignment.getGravity());
        setGravity(headingView, alignment.getGravity(), metadata.isLastObject());
        ViewHelper.apply(headingView, new ViewOption(3));
        ViewHelper.apply(headingView, new ViewOption(2));
        return headingView;
    }

    /**
     * Follows addHeading with smaller presets: 15sp with a 16dp bottom margin for the styled
     * ordinals, and 34sp with 6dp line spacing for ordinal 10. Unlike the heading, ordinal 6 is
     * not bold, and the default branch uses the accent colour instead of grey.
     */
    @Override
    public View addSubheading(Spanned subheading, BlockAlignment alignment, BlockMetadata metadata, ViewGroup container) {
        Context context = container.getContext();
        TextView subHeadingView = new TextView(context);
        subHeadingView.setMovementMethod(new LinkClickMovementMethod());
        setLayoutSize(subHeadingView, -2, -2);
        ConfigModules configModules = ((ColorSettings) this.configProvider.get()).configModules;
        int color;
        // The accent colour is derived exactly as in addHeading, so a change to one derivation
        // needs the same change in the other.
        if (configModules != null) {
            CustomizationColorsModel contrastWhite = configModules.getCustomization().getActionContrastWhite();
            if (contrastWhite == null) {
                contrastWhite = configModules.getCustomization().getAction();
            }
            color = Color.parseColor(contrastWhite.getBackgroundColor());
        } else {
            color = -16777216;
        }
        switch (IntHash.ordinal(this.blockType)) {
            case 3:
            case 5:
                applyTextStyle(subHeadingView, context.getColor(R.color.intercom_grey_700), 15, 16);
                break;
            case 4:
                applyTextStyle(subHeadingView, UiUtils.lightenColor(color), 15, 16);
                subHeadingView.setTypeface(Typeface.create("sans-serif-light", 0));
                break;
            case 6:
                applyBodyStyle(subHeadingView, context.getColor(R.color.intercom_grey_800));
                break;
            case 7:
                applyTextStyle(subHeadingView, UiUtils.resolveColor(context, (ColorSettings) this.configProvider.get()), 15, 16);
                break;
            case 10:
                applyBoldStyle(subHeadingView, metadata);
                subHeadingView.setTextSize(34.0f);
                subHeadingView.setLineSpacing((float) SdkHelpers.dpToPx(6.0f, subHeadingView.getContext()), 1.0f);
                break;
            default:
                applyBodyStyle(subHeadingView, color);
                break;
        }
        subHeadingView.setText(subheading);
        subHeadingView.setGravity(alignment.getGravity());
        setGravity(subHeadingView, alignment.getGravity(), metadata.isLastObject());
        ViewHelper.apply(subHeadingView, new ViewOption(3));
        ViewHelper.apply(subHeadingView, new ViewOption(2));
        return subHeadingView;
    }

    /**
     * When IntHash.isSame matches blockType against 3 or 7, this builds an inflated card with a
     * title, an optional description and an optional author. Every other blockType gets a plain
     * BlockTextView showing the link's text parsed as HTML.
     */
    @Override
    public View addLinkBlock(Link link, BlockMetadata metadata, ViewGroup container) {
        if (IntHash.isSame(3, this.blockType) || IntHash.isSame(7, this.blockType)) {
            boolean isSingleBlock = metadata.isSingleObject();
            boolean isLastBlock = metadata.isLastObject();
            ColorSettings colorSettings = (ColorSettings) this.configProvider.get();
            Context context = container.getContext();
            View linkView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.intercom_link_block, container, false);
            TextView titleView = (TextView) linkView.findViewById(R.id.title);
            // The title's text colour and link colour both use the colour UiUtils resolves from
            // the settings.
            int titleColor = UiUtils.resolveColor(titleView.getContext(), colorSettings);
            titleView.setTextColor(titleColor);
            titleView.setLinkTextColor(titleColor);
            titleView.setText(link.getTitle());
            TextView descriptionView = (TextView) linkView.findViewById(R.id.description);
            String description = link.getDescription();
            // An empty or null description hides the view (8 is View.GONE), so no blank gap
            // remains in the card.
            if (TextUtils.isEmpty(description)) {
                descriptionView.setVisibility(8);
            } else {
                descriptionView.setVisibility(0);
                descriptionView.setText(description);
            }
            ImageView avatarView = (ImageView) linkView.findViewById(R.id.avatar);
            TextView authorView = (TextView) linkView.findViewById(R.id.author);
            // An empty or null author first name hides both the avatar and the author line;
            // getAuthor() itself must not be null.
            String firstName = link.getAuthor().getFirstName();
            if (TextUtils.isEmpty(firstName)) {
                avatarView.setVisibility(8);
                authorView.setVisibility(8);
            } else {
                avatarView.setVisibility(0);
                authorView.setVisibility(0);
                // StyleSpan(1) is bold and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so only the name
                // is bold and the 'Written by ' prefix stays regular.
                SpannableString authorName = new SpannableString(firstName);
                authorName.setSpan(new StyleSpan(1), 0, firstName.length(), 33);
                authorView.setText(TextUtils.concat("Written by ", authorName));
                avatarView.getResources().getDimensionPixelSize(R.dimen.intercom_avatar_size);
                AvatarLoader.load(Avatar.create(link.getAuthor().getAvatar(), ""), avatarView, (ColorSettings) this.configProvider.get());
            }
            // A link that is the only object in its group is returned bare, with no click handler,
            // card background, margin or padding.
            if (!isSingleBlock) {
                // Only 'educate.article' links open an article on click, through
                // ActionClickListener kind 1 with the context as data and the link as target; that
                // listener ignores the click unless the context is an Activity.
                if ("educate.article".equals(link.getLinkType())) {
                    linkView.setOnClickListener(new ActionClickListener(1, context, link));
                }
                linkView.setBackground(context.getDrawable(R.drawable.intercom_conversation_card_background));
                setBottomMarginDp(linkView, 8);
                int padding = context.getResources().getDimensionPixelSize(R.dimen.intercom_link_padding);
                linkView.setPadding(padding, padding, padding, padding);
                setGravity(linkView, 8388611, isLastBlock);
            }
            return linkView;
        }
        // For every other blockType, uses type 3 and left alignment instead of this renderer's
        // blockType and the block's own alignment.
        TextView textView = new BlockTextView(container.getContext(), 3, BlockAlignment.LEFT, (ColorSettings) this.configProvider.get());
        textView.setText(Html.fromHtml(link.getText(), 0));
        return textView;
    }

    /**
     * Builds the paragraph through BlockTextView, which also receives the metadata. A raw
     * blockType of 1, compared directly and not through IntHash, gets plain text from toString(),
     * which drops every span, including links and styling.
     */
    @Override
    public View addParagraph(Spanned paragraph, BlockAlignment alignment, BlockMetadata metadata, ViewGroup container) {
        TextView paragraphView = new BlockTextView(container.getContext(), this.blockType, alignment, (ColorSettings) this.configProvider.get(), metadata);
        if (1 == this.blockType) {
            paragraphView.setText(paragraph.toString());
        } else {
            paragraphView.setText(paragraph);
        }
        setGravity(paragraphView, alignment.getGravity(), metadata.isLastObject());
        ViewHelper.apply(paragraphView, new ViewOption(3));
        return paragraphView;
    }

    /**
     * Joins the non-empty items into a single TextView; each item is parsed as HTML and covered by
     * a DotBulletSpan indented by the list-indentation dimension.
     */
    @Override
    public View addUnorderedList(List items, BlockMetadata metadata, ViewGroup container) {
        Context context = container.getContext();
        TextView listView = createListView(context, metadata);
        int indent = (int) container.getResources().getDimension(R.dimen.intercom_list_indentation);
        CharSequence builder = "";
        int len = items.size();
        for (int i = 0; i < len; i++) {
            String item = (String) items.get(i);
            if (!item.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                sb.append(item);
                // '<br />' follows every item except the one at the last index, which keeps items
                // on separate lines; if the last item is empty and skipped, the item before it
                // still ends with a break.
                sb.append(i < len + -1 ? "<br />" : "");
                Spanned text = Html.fromHtml(sb.toString(), 0);
                DotBulletSpan bulletSpan = new DotBulletSpan(context, indent);
                SpannableString span = new SpannableString(text);
                // The span covers the whole parsed item, and TextUtils.concat keeps spans as it
                // appends to the running text.
                span.setSpan(bulletSpan, 0, text.length(), 0);
                builder = TextUtils.concat(new CharSequence[]{builder, span});
            }
        }
        listView.setText(builder);
        setGravity(listView, 8388611, metadata.isLastObject());
        return listView;
    }

    /**
     * Same as addUnorderedList, except that each item gets a NumberedSpan labelled from its
     * original index.
     */
    @Override
    public View addOrderedList(List items, BlockMetadata metadata, ViewGroup container) {
        TextView listView = createListView(container.getContext(), metadata);
        int indent = (int) container.getResources().getDimension(R.dimen.intercom_list_indentation);
        CharSequence builder = "";
        int len = items.size();
        for (int i = 0; i < len; i++) {
            String item = (String) items.get(i);
            if (!item.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                sb.append(item);
                sb.append(i < len + -1 ? "<br />" : "");
                Spanned text = Html.fromHtml(sb.toString(), 0);
                // Labels count positions in items, not shown items: for 'a', '' and 'b' the labels
                // are '1.' and '3.'.
                NumberedSpan numberSpan = new NumberedSpan(indent, (i + 1) + ".");
                SpannableString span = new SpannableString(text);
                span.setSpan(numberSpan, 0, text.length(), 0);
                builder = TextUtils.concat(new CharSequence[]{builder, span});
            }
        }
        listView.setText(builder);
        setGravity(listView, 8388611, metadata.isLastObject());
        return listView;
    }

    /**
     * Creates the TextView both list methods share: links take the primary colour and a 4dp start
     * margin is set before the blockType-specific size and colours.
     */
    public TextView createListView(Context context, BlockMetadata metadata) {
        TextView listView = new TextView(context);
        listView.setLinkTextColor(((ColorSettings) this.configProvider.get()).primaryColor);
        listView.setMovementMethod(new LinkClickMovementMethod());
        setLayoutSize(listView, -2, -2);
        ((ViewGroup.MarginLayoutParams) listView.getLayoutParams()).setMarginStart(SdkHelpers.dpToPx(4, listView.getContext()));
        // Ordinal 2, ordinal 6 and the default branch use 14sp small text. Ordinals 3, 5, 7 and 4
        // use 16sp with a 16dp bottom margin and 4dp line spacing, and ordinal 4 is white. Ordinal
        // 6 also removes the movement method, so taps on links in its items are not handled.
        switch (IntHash.ordinal(this.blockType)) {
            case 2:
                applySmallTextStyle(listView, context.getColor(R.color.intercom_grey_800));
                break;
            case 3:
            case 5:
            case 7:
                listView.setTextSize(16.0f);
                listView.setTextColor(context.getColor(R.color.intercom_grey_700));
                setBottomMarginDp(listView, 16);
                setLineSpacingDp(listView, 4);
                break;
            case 4:
                listView.setTextSize(16.0f);
                listView.setTextColor(context.getColor(R.color.intercom_white));
                setBottomMarginDp(listView, 16);
                setLineSpacingDp(listView, 4);
                break;
            case 6:
                applySmallTextStyle(listView, context.getColor(R.color.intercom_grey_800));
                listView.setMovementMethod(null);
                break;
            case 10:
                listView.setTextSize(20.0f);
                // Ordinal 10 sets only the size; when the appearance text colour is empty, the
                // default text colour and the primary link colour from above remain.
                String textColor = metadata.getAppearance().getTextColor();
                if (!textColor.isEmpty()) {
                    int colorInt = Color.parseColor(textColor);
                    listView.setTextColor(colorInt);
                    listView.setLinkTextColor(colorInt);
                    break;
                }
                break;
            default:
                applySmallTextStyle(listView, context.getColor(R.color.intercom_white));
                break;
        }
        return listView;
    }

    /**
     * Bold preset used by the ordinal-10 heading branches. Break strategy 0 is
     * Layout.BREAK_STRATEGY_SIMPLE and the bottom margin is 16dp. The appearance colour overrides
     * both the text and link colour, but only when it is non-empty.
     */
    public static void applyBoldStyle(TextView textView, BlockMetadata metadata) {
        textView.setBreakStrategy(0);
        textView.setTypeface(null, 1);
        setBottomMarginDp(textView, 16);
        String colorStr = metadata.getAppearance().getTextColor();
        if (!colorStr.isEmpty()) {
            int colorInt = Color.parseColor(colorStr);
            textView.setTextColor(colorInt);
            textView.setLinkTextColor(colorInt);
        }
    }

    /**
     * Sets the text size in sp, one colour for both text and links, 4dp line spacing and the given
     * bottom margin in dp, and installs a new LinkClickMovementMethod.
     */
    public static void applyTextStyle(TextView textView, int sdkColor, int textSize, int bottom) {
        textView.setTextSize((float) textSize);
        textView.setTextColor(sdkColor);
        textView.setLinkTextColor(sdkColor);
        textView.setMovementMethod(new LinkClickMovementMethod());
        setLineSpacingDp(textView, 4);
        setBottomMarginDp(textView, bottom);
    }

    /**
     * 14sp text, a 10dp bottom margin and 2dp line spacing. Unlike the other presets it leaves the
     * link colour untouched, so list links keep the primary colour set in createListView.
     */
    public static void applySmallTextStyle(TextView textView, int color) {
        textView.setTextSize(14.0f);
        textView.setTextColor(color);
        setBottomMarginDp(textView, 10);
        setLineSpacingDp(textView, 2);
    }

    /**
     * 15sp body preset that uses one colour for text and links, with 2dp line spacing and a 10dp
     * bottom margin.
     */
    public static void applyBodyStyle(TextView textView, int sdkColor) {
        textView.setTextSize(15.0f);
        textView.setTextColor(sdkColor);
        textView.setLinkTextColor(sdkColor);
        setLineSpacingDp(textView, 2);
        setBottomMarginDp(textView, 10);
    }
}
