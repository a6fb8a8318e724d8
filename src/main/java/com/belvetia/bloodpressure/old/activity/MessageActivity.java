/*
 * Lists the current user's messages and handles actions on them. The list first comes from the
 * local database, reversed, then onRefresh fetches from the server with GetMessageTask. A
 * successful fetch saves new messages to the database and reloads the whole list from it, so the
 * database decides what is shown. A long press deletes a message from both the list and the
 * database after a confirmation. A tap acts by message category, including accepting a friend
 * request through AgreeFriendTask. Both tasks report back through onSuccess and onFail, which tell
 * them apart with instanceof.
 */
package com.belvetia.bloodpressure.old.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Toast;

import com.belvetia.bloodpressure.old.R;
import com.belvetia.bloodpressure.old.adapter.MessageLvAdapter;
import com.belvetia.bloodpressure.old.manager.DataBaseManager;
import com.belvetia.bloodpressure.old.manager.PreferenceManager;
import com.belvetia.bloodpressure.old.task.AgreeFriendTask;
import com.belvetia.bloodpressure.old.task.GetMessageTask;
import com.belvetia.bloodpressure.old.task.SessionTask;
import com.belvetia.bloodpressure.old.thrift.AException;
import com.belvetia.bloodpressure.old.thrift.Message;
import com.belvetia.bloodpressure.old.thrift.UserNotLoginException;
import com.belvetia.bloodpressure.old.view.CustomToast;
import com.belvetia.bloodpressure.old.view.XListView;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class MessageActivity extends BaseActivity implements XListView.IXListViewListener, SessionTask.Callback
        , AdapterView.OnItemLongClickListener, AdapterView.OnItemClickListener {

    private XListView lvMessage;
    private Button backBtn;
    private MessageLvAdapter adapter;
    /**
     * Stays the same list object for the life of the screen: it is handed to the adapter, then
     * cleared and refilled in place instead of being replaced.
     */
    private List<Message> mMessageList;
    private GetMessageTask mGetMessageTask = null;
    /**
     * Read once in onCreate with 0 as the fallback; every database read, write and delete here
     * uses this id.
     */
    private int userId;
    /**
     * 同意加好友Task
     */
    private AgreeFriendTask mAgreeFriendTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        userId = PreferenceManager.getInstance(this).getInt(
                "key_user_id", 0);
        mMessageList = DataBaseManager.getInstance(this).getMessageList(userId);
        // Shows the messages in the opposite order to what getMessageList returns; onSuccess
        // reverses again to keep the same order after a reload.
        Collections.reverse(mMessageList);
        initViews();
    }

    private void initViews() {
        backBtn = (Button) findViewById(R.id.message_back_btn);
        backBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lvMessage = (XListView) findViewById(R.id.message_lv);
        // Only pull-to-refresh is enabled, which is why onLoadMore can stay empty.
        lvMessage.setPullLoadEnable(false);
        lvMessage.setPullRefreshEnable(true);
        lvMessage.setXListViewListener(this);
        lvMessage.setOnItemClickListener(this);
        lvMessage.setOnItemLongClickListener(this);
        // With no stored messages no adapter is set here; onSuccess creates one after the first
        // fetch.
        if (mMessageList.size() > 0) {
            adapter = new MessageLvAdapter(this, mMessageList);
            lvMessage.setAdapter(adapter);
        }
        // Fetches from the server at once, without waiting for a pull gesture.
        onRefresh();
    }

    @Override
    public void onSuccess(SessionTask task) {
        if (task instanceof GetMessageTask) {
            List<Message> list = ((GetMessageTask) task).getMessageList();
            // An empty result still goes on to reload and stop the indicators, so the list shows
            // what the database already held.
            if (list.size() <= 0) {
                CustomToast.makeText(this, "暂无消息~", Toast.LENGTH_SHORT).show();
            } else {
                DataBaseManager.getInstance(this).addMessage(list, userId);
            }
            // 获取用户下所有消息
            Iterator<Message> it = DataBaseManager.getInstance(this).getMessageList(userId).iterator();
            mMessageList.clear();
            while (it.hasNext()) {
                mMessageList.add(it.next());
            }

            Collections.reverse(mMessageList);
            // Needed when initViews found no stored messages and so set no adapter.
            if (adapter == null) {
                adapter = new MessageLvAdapter(this, mMessageList);
                lvMessage.setAdapter(adapter);
            }

            adapter.notifyDataSetChanged();
            // A failed refresh stops both in onFail.
            lvMessage.stopLoadMore();
            lvMessage.stopRefresh();
        } else if (task instanceof AgreeFriendTask) {
            // Accepting a friend request only shows a toast; the message list is not refreshed.
            CustomToast.makeText(this, "恭喜你，成功和对方成为好友！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFail(SessionTask task, Exception e) {
        if (task instanceof GetMessageTask) {
            lvMessage.stopLoadMore();
            lvMessage.stopRefresh();
            CustomToast.makeText(this, "获取失败，请检查网络", Toast.LENGTH_SHORT).show();
        } else if (task instanceof AgreeFriendTask) {
            // A UserNotLoginException opens the login prompt; any other error, AException
            // included, shows the exception's own message.
            if (e instanceof UserNotLoginException) {
                showLoginDialog();
            } else if (e instanceof AException) {
                CustomToast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            } else {
                CustomToast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRefresh() {
        // Skips the request while a fetch is still RUNNING, so repeated pulls do not start
        // parallel fetches; a finished task is replaced.
        if (mGetMessageTask == null
                || mGetMessageTask.getStatus() != AsyncTask.Status.RUNNING) {
            mGetMessageTask = new GetMessageTask(this);
            mGetMessageTask.setCallback(this);
            // The list's refresh indicator, stopped in onSuccess and onFail, is the progress shown
            // instead.
            mGetMessageTask.setShowProgressDialog(false);
            mGetMessageTask.execute();
        }
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view,
            int position, long id) {
        final Message message = (Message) parent
                .getItemAtPosition(position);
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Removes the message from memory, then from the database by its messageId, then
                // redraws; the negative button changes nothing.
                mMessageList.remove(message);
                DataBaseManager.getInstance(MessageActivity.this).deleteMessage(message.getMessageId());
                adapter.notifyDataSetChanged();
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.dialog_title_hint));
        builder.setMessage("是否删除此项");
        builder.setPositiveButton(getString(R.string.dialog_yes), listener);
        builder.setNegativeButton(getString(R.string.dialog_no), null);
        builder.show();
        // Returning true consumes the long press, so onItemClick does not run for the same row.
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        final Message message = (Message) parent
                .getItemAtPosition(position);
        // Dispatches on the category's numeric value. 1 opens SystemActivity with the URL, 2 and 3
        // open MessageDetailsActivity with the whole message, 6 asks to accept a friend request
        // and 7 only shows the summary; other values do nothing.
        switch (message.getCate().getValue()) {
            case 1:
                // TextUtils.isEmpty covers both null and "", so a category 1 message without a URL
                // does nothing on tap.
                if (!TextUtils.isEmpty(message.getUrl())) {
                    Intent intent = new Intent(MessageActivity.this,
                            SystemActivity.class);
                    intent.putExtra("message", message.getUrl());
                    startActivity(intent);
                }
                break;

            case 2: {
                Intent intent = new Intent(this, MessageDetailsActivity.class);
                intent.putExtra("message", message);
                startActivity(intent);
                break;
            }
            case 3: {
                Intent intent = new Intent(this, MessageDetailsActivity.class);
                intent.putExtra("message", message);
                startActivity(intent);
                break;
            }
            case 6: {
                // 成为好友
                DialogInterface.OnClickListener listen = new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        agreeToFriend(message);
                    }
                };
                AlertDialog.Builder build = new AlertDialog.Builder(this);
                build.setTitle(getString(R.string.dialog_title_hint));
                // The summary is the dialog text; only the positive button sends the acceptance.
                build.setMessage(message.getSummary());
                build.setPositiveButton(getString(R.string.dialog_yes), listen);
                build.setNegativeButton(getString(R.string.dialog_no), null);
                build.show();
                break;
            }
            case 7: {
                DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The single button just closes the dialog; category 7 sends no request.
                        dialog.cancel();
                    }
                };
                AlertDialog.Builder cancelBuilder = new AlertDialog.Builder(this);
                cancelBuilder.setTitle(getString(R.string.dialog_title_hint));
                cancelBuilder.setMessage(message.getSummary());
                cancelBuilder.setPositiveButton(getString(R.string.yes), cancelListener);
                cancelBuilder.show();
                break;
            }
            default:
                break;
        }
    }

    /**
     * 同意添加好友
     */
    private void agreeToFriend(final Message message) {
        // Same guard as onRefresh: a second accept while one is still RUNNING is dropped.
        if (mAgreeFriendTask == null
                || mAgreeFriendTask.getStatus() != AsyncTask.Status.RUNNING) {
            // The request uses the message's question id, not its messageId.
            mAgreeFriendTask = new AgreeFriendTask(this, message.getQuestion_id());
            mAgreeFriendTask.setCallback(this);
            mAgreeFriendTask.execute();
        }
    }
}
