/*
 * RxJava consumer tied to a CommentListDialog, with kind selecting its role. Kind 0 receives
 * CommentSuccess events and refreshes the dialog's view model only when the event's type and id
 * both match this dialog's comment type and subject id. Any other kind receives a ZanBean and
 * passes it to the fake comment input view.
 */
package app.comment.dialog;

import com.pelneto.yasibro.databinding.FragmentCommentListDialogBinding;
import com.pelneto.yasibro.modules.comment.views.FakeCommentInputView;
import com.pelneto.yasibro.modules.component.zan.ZanBean;
import com.pelneto.yasibro.pri.common.managers.CommentSuccess;

import kotlin.jvm.internal.Intrinsics;

public final class CommentSuccessConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final CommentListDialog fragment;

    public CommentSuccessConsumer(CommentListDialog commentListDialog, int kind) {
        this.kind = kind;
        this.fragment = commentListDialog;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                CommentListDialog fragment = this.fragment;
                CommentSuccess commentSuccess = (CommentSuccess) obj;
                // reload only when the new comment belongs to this subject
                if (commentSuccess.getType() == fragment.getCommentType() && Intrinsics.areEqual(commentSuccess.getId(), fragment.getSubjectId())) {
                    fragment.getViewModel().refresh();
                }
                return;
            }
            default: {
                CommentListDialog fragment = this.fragment;
                ZanBean it = (ZanBean) obj;
                FakeCommentInputView fakeCommentInputView = fragment.binding.fakeCommentInputView;
                fakeCommentInputView.setZanData(it);
                return;
            }
        }
    }


}
