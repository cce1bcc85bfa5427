/*
 * Binds a HeadIconVM to a head-icon layout: it shows or hides the avatar, flag, VIP and membership
 * views, loads the avatar and two logo images through IMGLoader, and forwards root clicks to a
 * HeadIconClickListener. Setters and observer callbacks only set bits in the shared dirtyFlags
 * mask under a lock and request a rebind; executeBindings then takes and clears that mask,
 * re-reads only the VM fields whose bits are set, re-registers their observers and updates only
 * the matching views. Each slot number passed to updateRegistration comes back as the localFieldId
 * in onFieldChange, which maps it to one dirty bit.
 */
package com.calvera.baseresource.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.calvera.baselibrary.engine.image.IMGLoader;
import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.baseresource.R;
import com.calvera.baseresource.generated.callback.OnClickListener;
import com.calvera.bind.widget.vm.HeadIconVM;

import listeners.HeadIconClickListener;

public class BaseBindHeadiconBindingImpl extends BaseBindHeadiconBinding implements OnClickListener.Listener {

    /**
     * Guarded by synchronizing on this: 0x1 means the VM was replaced, 0x2 to 0x80 mean observer
     * slot 1 to 7 changed, 0x100 the click listener, 0x200 a full rebind; the constructor's
     * invalidateAll replaces the initial -1.
     */
    public long dirtyFlags = -1L;

    @Nullable
    public static final SparseIntArray viewIdIndexes;
    @Nullable
    public final OnClickListener clickListener;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.id_iv_membership_top, 6);
        viewIdIndexes.put(R.id.id_iv_membership_bottom, 7);
        viewIdIndexes.put(R.id.id_head_bg_top_right, 8);
        viewIdIndexes.put(R.id.id_head_left, 9);
        viewIdIndexes.put(R.id.id_head_right, 10);
        viewIdIndexes.put(R.id.id_iv_vip_left, 11);
        viewIdIndexes.put(R.id.id_iv_vip_right, 12);
    }

    /**
     * The bindings array has 13 entries, slots 0 to 12: the root, five tagged views and the seven
     * id-mapped views.
     */
    public BaseBindHeadiconBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        13,
                        null,
                        viewIdIndexes));
    }

    private BaseBindHeadiconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (RoundImageView) bindings[3],
                (View) bindings[2],
                (View) bindings[8],
                (View) bindings[9],
                (View) bindings[10],
                (ImageView) bindings[1],
                (View) bindings[7],
                (View) bindings[6],
                (ImageView) bindings[5],
                (View) bindings[11],
                (View) bindings[12],
                (ImageView) bindings[4]);

        headIcon.setTag(null);
        membershipBackground.setTag(null);
        vipImage.setTag(null);
        membershipImage.setTag(null);
        flagImage.setTag(null);

        this.rootLayout =
                (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // Runs after clickListener is created, because the full rebind it requests attaches that
        // listener to the root layout.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // Replaces the mask instead of OR-ing into it; 0x200 is inside every mask tested in
            // executeBindings, so the next pass refreshes every view and attaches the root
            // listener.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so a change marked while this pass runs
            // stays set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HeadIconVM vMHeadIconVm = this.headIconVm;
        int membershipVisibility = 0;
        int flagImageVisibility;
        int headIconVisibility;
        String imageUrl;
        String gender;
        String imageLogoLeftUrl;
        String fontImgUrl;
        int vipVisibility;

        // 0x2ff covers every bit except 0x100; a click-listener change alone needs no VM reads.
        if ((dirtyFlags & 0x2ffL) != 0) {

            // Set when the VM was replaced (0x1), its flag changed (0x2) or everything was
            // invalidated (0x200).
            long flagDirtyFlags = dirtyFlags & 0x203L;
            if (flagDirtyFlags != 0) {
                ObservableBoolean flag;
                if (vMHeadIconVm != null) {
                    flag = vMHeadIconVm.flag;
                } else {
                    flag = null;
                }
                // Re-registering slot 1 on each such pass keeps the observer on the flag of the
                // current VM, so a replaced VM's flag is watched instead of the old one.
                updateRegistration(1, flag);

                // A missing VM or flag reads as false, which shows the head icon and hides the
                // flag image.
                boolean flagValue = flag != null ? flag.get() : false;
                if (flagDirtyFlags != 0) {
                    dirtyFlags |= flagValue ? 0x8000L : 0x4000L;
                }
                // INVISIBLE rather than GONE keeps the hidden view's space in the layout.
                flagImageVisibility = flagValue ? View.VISIBLE : View.INVISIBLE;

                if ((dirtyFlags & 0x203L) != 0) {
                    dirtyFlags |= !flagValue ? 0x20000L : 0x10000L;
                }
                // the head icon is shown only while the flag is off
                headIconVisibility = !flagValue ? View.VISIBLE : View.INVISIBLE;
            } else {
                headIconVisibility = 0;
                flagImageVisibility = 0;
            }

            // URL and gender are read together because both feed the single avatar choice below;
            // 0x4 and 0x20 are the bits of their slots 2 and 5.
            if ((dirtyFlags & 0x225L) != 0) {
                ObservableField<String> imageUrlField;
                ObservableField<String> genderField;
                if (vMHeadIconVm != null) {
                    imageUrlField = vMHeadIconVm.imageUrl;
                    genderField = vMHeadIconVm.gender;
                } else {
                    imageUrlField = null;
                    genderField = null;
                }
                updateRegistration(2, imageUrlField);
                updateRegistration(5, genderField);

                imageUrl = imageUrlField != null ? imageUrlField.get() : null;
                gender = genderField != null ? genderField.get() : null;
            } else {
                imageUrl = null;
                gender = null;
            }

            long vipDirtyFlags = dirtyFlags & 0x209L;
            if (vipDirtyFlags != 0) {
                ObservableBoolean vipFlag;
                if (vMHeadIconVm != null) {
                    vipFlag = vMHeadIconVm.vipFlag;
                } else {
                    vipFlag = null;
                }
                updateRegistration(3, vipFlag);

                boolean vipFlagValue = vipFlag != null ? vipFlag.get() : false;
                if (vipDirtyFlags != 0) {
                    dirtyFlags |= vipFlagValue ? 0x800L : 0x400L;
                }
                vipVisibility = vipFlagValue ? View.VISIBLE : View.INVISIBLE;
            } else {
                vipVisibility = 0;
            }

            long membershipDirtyFlags = dirtyFlags & 0x211L;
            if (membershipDirtyFlags != 0) {
                ObservableBoolean membershipFlag;
                if (vMHeadIconVm != null) {
                    membershipFlag = vMHeadIconVm.membershipFlag;
                } else {
                    membershipFlag = null;
                }
                updateRegistration(4, membershipFlag);

                boolean membershipFlagValue = membershipFlag != null ? membershipFlag.get() : false;
                if (membershipDirtyFlags != 0) {
                    dirtyFlags |= membershipFlagValue ? 0x2000L : 0x1000L;
                }
                // membershipVisibility starts at 0, View.VISIBLE, and becomes INVISIBLE only when
                // the flag is false or absent.
                if (!membershipFlagValue) {
                    membershipVisibility = View.INVISIBLE;
                }
            }

            if ((dirtyFlags & 0x241L) != 0) {
                LiveData<String> imageLogoLeft;
                if (vMHeadIconVm != null) {
                    imageLogoLeft = vMHeadIconVm.imageLogoLeft;
                } else {
                    imageLogoLeft = null;
                }
                // Slot 6 watches LiveData; onFieldChange case 6 turns its changes into bit 0x40.
                updateLiveDataRegistration(6, imageLogoLeft);
                if (imageLogoLeft != null) {

                    imageLogoLeftUrl = imageLogoLeft.getValue();
                } else {

                    imageLogoLeftUrl = null;
                }
            } else {

                imageLogoLeftUrl = null;
            }
            if ((dirtyFlags & 0x281L) != 0) {
                LiveData<String> fontImg;
                if (vMHeadIconVm != null) {
                    fontImg = vMHeadIconVm.fontImgUrl;
                } else {
                    fontImg = null;
                }
                updateLiveDataRegistration(7, fontImg);
                if (fontImg != null) {

                    fontImgUrl = fontImg.getValue();
                } else {

                    fontImgUrl = null;
                }
            } else {

                fontImgUrl = null;
            }
        } else {
            // Only bit 0x100 can be set here, and no view update below tests it, so none of these
            // values reach a view.
            fontImgUrl = null;
            imageLogoLeftUrl = null;
            imageUrl = null;
            gender = null;
            headIconVisibility = 0;
            flagImageVisibility = 0;
            vipVisibility = 0;
        }
        if ((dirtyFlags & 0x203L) != 0) {
            headIcon.setVisibility(headIconVisibility);

            flagImage.setVisibility(flagImageVisibility);
        }
        if ((dirtyFlags & 0x225L) != 0) {
            {

                String mImageUrlJavaLangObjectNullWithHostUrlImageUrlJavaLangObjectNull = imageUrl;

                RoundImageView imgV = headIcon;
                if (TextUtils.isEmpty(mImageUrlJavaLangObjectNullWithHostUrlImageUrlJavaLangObjectNull)) {

                    // 变更显示本地头像
                    if (!TextUtils.isEmpty(gender)) {
                        // String switch matching uses equals, so it is case-sensitive and "Male"
                        // gets the default picture.
                        switch (gender) {
                            case "male":
                                mImageUrlJavaLangObjectNullWithHostUrlImageUrlJavaLangObjectNull = "drawable://" + R.drawable.photo_account_head_male;
                                break;
                            case "female":
                                mImageUrlJavaLangObjectNullWithHostUrlImageUrlJavaLangObjectNull = "drawable://" + R.drawable.photo_account_head_female;
                                break;
                            default:
                                mImageUrlJavaLangObjectNullWithHostUrlImageUrlJavaLangObjectNull = "drawable://" + R.drawable.photo_account_head_default;
                                break;
                        }
                    } else {
                        mImageUrlJavaLangObjectNullWithHostUrlImageUrlJavaLangObjectNull = "drawable://" + R.drawable.photo_account_head_default;
                    }
                }
                // After the fallback the string is never empty, so displayImage runs on every
                // avatar pass.
                if (mImageUrlJavaLangObjectNullWithHostUrlImageUrlJavaLangObjectNull != null
                        && mImageUrlJavaLangObjectNullWithHostUrlImageUrlJavaLangObjectNull.length() != 0) {
                    IMGLoader.getInstance().displayImage(mImageUrlJavaLangObjectNullWithHostUrlImageUrlJavaLangObjectNull, imgV, null);
                }
            }
        }
        if ((dirtyFlags & 0x211L) != 0) {
            membershipBackground.setVisibility(membershipVisibility);
            membershipImage.setVisibility(membershipVisibility);
        }
        // Slot-7 changes reload vipImage even while it is hidden; its visibility is set separately
        // under 0x209.
        if ((dirtyFlags & 0x281L) != 0) {
            IMGLoader.getInstance().loadImage(vipImage, fontImgUrl);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            vipImage.setVisibility(vipVisibility);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            IMGLoader.getInstance().loadImage(membershipImage, imageLogoLeftUrl);
        }
        // Only a full invalidation attaches the root listener; a later listener swap needs no
        // re-attach because the callback reads the field on each click.
        if ((dirtyFlags & 0x200L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    /**
     * sourceId is ignored since this binding creates one callback, id 1; with no listener set the
     * click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        HeadIconVM vMHeadIconVm = this.headIconVm;
        boolean mHeadIconClickListener_1_n = false;
        HeadIconClickListener mHeadIconClickListener_1 = this.headIconClickListener;

        mHeadIconClickListener_1_n = (mHeadIconClickListener_1) != (null);
        if (mHeadIconClickListener_1_n) {

            mHeadIconClickListener_1.onHeadIconClick(callbackArg_0, vMHeadIconVm);
        }
    }

    @Override
    public final void setHeadIconClickListener(@Nullable HeadIconClickListener headIconClickListener) {

        this.headIconClickListener = headIconClickListener;
        synchronized (this) {
            // 0x100 matches no view-update mask, so the rebind requested here changes no views.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void setHeadIconVm(@Nullable HeadIconVM headIconVm) {
        // Registering the new VM in slot 0 before storing it routes its change notifications back
        // as localFieldId 0.
        updateRegistration(0, headIconVm);
        this.headIconVm = headIconVm;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // 59 and 54 are the ids the setters report through notifyPropertyChanged; any other id
        // returns false so the caller knows this binding does not hold that variable.
        if (59 == variableId) {
            setHeadIconVm((HeadIconVM) variable);
        } else if (54 == variableId) {

            setHeadIconClickListener((HeadIconClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Each handler below marks its bit only for fieldId 0 and returns true; any other fieldId
     * returns false and leaves the mask unchanged.
     */
    public final boolean onHeadIconVmChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFlagChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 2, the image URL field registered in executeBindings; 0x4 is part of
     * avatar mask 0x225.
     */
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVipFlagChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onMembershipFlagChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 6, the imageLogoLeft LiveData; 0x40 is the bit of mask 0x241 that reloads
     * membershipImage.
     */
    public final boolean onImageUrlChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from slot 5, gender, whose bit 0x20 belongs to avatar mask 0x225.
     */
    public final boolean onGenderChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHeadIconVmChanged(fieldId);
            case 1:
                return onFlagChanged(fieldId);
            case 2:
                return onTitleChanged(fieldId);
            case 3:
                return onVipFlagChanged(fieldId);
            case 4:
                return onMembershipFlagChanged(fieldId);
            case 5:
                return onGenderChanged(fieldId);
            case 6:
                return onImageUrlChanged(fieldId);
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }
}
