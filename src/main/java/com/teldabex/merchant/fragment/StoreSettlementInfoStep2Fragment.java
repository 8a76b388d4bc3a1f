/*
 * Collects four groups of merchant settlement photos, shows each group in its own grid, and
 * uploads them before the merchant data is submitted. A tap on an add button calls startGetImage,
 * which records the group in currentIndex and offers a camera shot (request 100) or the photo
 * picker (request 233). onActivityResult reads currentIndex to put the returned paths into that
 * group's list in photos and to refresh its adapter. Camera paths are also kept in cameraPhoto, so
 * they survive when a picker result replaces the group. The commit button calls upLoad, which
 * checks the counts, uploads every group and calls mcRequestSubmit once the last group's result
 * arrives.
 */
package com.teldabex.merchant.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import android.app.Activity;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.teldabex.app.libbusiness.common.fragment.base.GetImageFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseMerchantDataStep2Fragment;
import com.teldabex.app.libbusiness.common.widget.BottomListDialog;
import com.teldabex.app.libbusiness.common.widget.MyGridView;
import com.teldabex.merchant.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

public class StoreSettlementInfoStep2Fragment extends BaseMerchantDataStep2Fragment implements View.OnClickListener {

	private View rootView;

	/**
	 * Filled with four empty lists in initLayout, one per group, and read live by each
	 * PhotoGridAdapter; any access before initLayout runs throws IndexOutOfBoundsException.
	 */
	List<ArrayList<String>> photos = new ArrayList<ArrayList<String>>();// 确定最终的photopath
																		// 和相机拍照的图片path
	private int currentIndex;

	/**
	 * Holds only camera shots per group, so onActivityResult can append them again after a picker
	 * result clears the group's list.
	 */
	private List<List<String>> cameraPhoto = new ArrayList<List<String>>();// 相机拍摄的图片path

	@Override
	protected View getLayout(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		rootView = inflater.inflate(R.layout.store_settlement_info_step2_fragment, container, false);
		return rootView;
	}

	/**
	 * The cast is unchecked, so the type is whatever the caller assigns it to; rootView is set in
	 * getLayout, which must run first.
	 */
	private <T extends View> T getView(int viewId) {
		return (T) rootView.findViewById(viewId);
	}

	@Override
	protected void initLayout(View v) {

		v.findViewById(R.id.v1).setOnClickListener(this);
		v.findViewById(R.id.v2).setOnClickListener(this);
		v.findViewById(R.id.v3).setOnClickListener(this);
		v.findViewById(R.id.v4).setOnClickListener(this);
		v.findViewById(R.id.checkBox).setOnClickListener(this);
		v.findViewById(R.id.commit).setOnClickListener(this);
		// Each pass creates group i's two lists and its adapter, then binds the adapter to the
		// grid whose id name is "pic" plus i, looked up by name; for example, i = 2 finds pic2, so
		// the layout must define pic0 to pic3.
		for (int i = 0; i < 4; ++i) {
			photos.add(new ArrayList<String>());
			cameraPhoto.add(new ArrayList<String>());
			adpters.add(new PhotoGridAdapter(i));
			MyGridView pic = (MyGridView) getView(this.getResources().getIdentifier("pic" + i, "id",
					"com.teldabex.merchant"));
			pic.setAdapter(adpters.get(i));
		}
	}

	private Uri mOutPutFileUri;

	/**
	 * The file's URI is kept in mOutPutFileUri because the request-100 branch of onActivityResult
	 * finds the photo by that URI; it is cleared first so a failed launch leaves no stale path.
	 */
	private void callSystemCanvas() {
		mOutPutFileUri = null;
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		String path = Environment.getExternalStorageDirectory().toString() + "/teldabex_circle";
		File dir = new File(path);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		// The current time in milliseconds is the file name, so each shot gets a new jpg in the
		// teldabex_circle folder.
		File fileUpload = new File(dir, System.currentTimeMillis() + ".jpg");
		mOutPutFileUri = Uri.fromFile(fileUpload);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, mOutPutFileUri);
		startActivityForResult(intent, 100);
	}

	/**
	 * The picker gets the group's current photos as its selection, and its result replaces the
	 * whole group; the builder's argument is the number of camera shots already in the group.
	 */
	private void choisePhoto(int maxCount) {
		PhotoPicker.builder(cameraPhoto.get(currentIndex).size()).setPhotoCount(maxCount).setSelected(photos.get(currentIndex))
				.setShowCamera(true).setShowGif(false).setPreviewEnabled(false).start(getActivity(), 233);
	}

	private int getChoosePhotoCount() {
		return photos.get(currentIndex).size();
	}

	/**
	 * currentIndex is set before the dialog opens because the later activity result is stored in
	 * whatever group currentIndex names.
	 */
	private void startGetImage(int index, final int maxCount) {
		currentIndex = index;
		BottomListDialog dialog = new BottomListDialog(getActivity());
		List<String> list = new ArrayList<String>();
		list.add("拍照");
		list.add("从相册选择");
		dialog.setOnItemSelectedListener(new BottomListDialog.OnItemSelectedListener() {

			@Override
			public void onItemSelected(int pos, String id) {

				// Both choices are refused once the group holds maxCount photos; for example,
				// group 1 with two photos and maxCount 2 shows the over-limit toast.
				if (pos == 0) {
					if (maxCount <= getChoosePhotoCount()) {
						showToast(getString(R.string.__picker_over_max_count_tips, maxCount));
					} else {
						callSystemCanvas();
					}
				} else if (pos == 1) {
					if (maxCount <= getChoosePhotoCount()) {
						showToast(getString(R.string.__picker_over_max_count_tips, maxCount));
					} else {
						choisePhoto(maxCount);
					}
				}
			}
		});
		dialog.setMenuList(list);
		dialog.show();
	}

	private void upLoad() {
		// Group 0 needs at least one photo, group 1 needs two (front and back of the ID card) and
		// group 2 needs one; group 3 is optional.
		if (photos.get(0).size() < 1) {
			showToast("请选择：" + getString(R.string.yingyezhizhao));
			return;
		}
		if (photos.get(1).size() < 2) {
			showToast("请选择：" + getString(R.string.front_identity_card));
			return;
		}
		if (photos.get(2).size() < 1) {
			showToast("请选择：" + getString(R.string.label_mendianzhaopian));
			return;
		}
		int count = 0;
		// With photos in group 3 the count is 4, otherwise 3, so an empty last group is never
		// uploaded.
		if (photos.get(3).size() > 0) {
			count = photos.size();
		} else {
			count = photos.size() - 1;
		}
		// One row per group in group order, so a row's position in the upload callback equals its
		// group index.
		final String[][] ims = new String[count][];
		for (int i = 0; i < count; ++i) {
			int size = photos.get(i).size();
			ims[i] = new String[size];
			for (int j = 0; j < size; ++j) {
				ims[i][j] = photos.get(i).get(j);
			}
		}
		uploadImage(ims, "", new GetImageFragment.ImageListUploadCallback() {

			@Override
			public void onError(String paramString) {
				// hideLoading is posted to the UI thread with runOnUiThread.
				getActivity().runOnUiThread(new Runnable() {

					@Override
					public void run() {
						hideLoading();
					}
				});
			}

			@Override
			public void onItemSuccess(int position, String path) {
				Log.e("url", path);
				// position is the group index; group 1's result holds two paths joined by ";",
				// front first and back second, and split(";")[1] throws if the second part is
				// absent.
				if (position == 0) {
					info.licenseImagePath = path;
				}
				if (position == 1) {
					info.licenseLegalIdCardFrontPath = path.split(";")[0];
				}
				if (position == 1) {
					info.licenseLegalIdCardBackPath = path.split(";")[1];
				}
				if (position == 2) {
					info.businessPlacePhotoPath = path;
				}
				if (position == 3) {
					info.otherPhotoPath = path;
				}
				// Submission starts when the callback for the last row arrives; with three groups
				// that is position 2.
				if (ims.length == (position + 1)) {// 上传完成
					getActivity().runOnUiThread(new Runnable() {
						public void run() {
							hideLoading();
							mcRequestSubmit();
						}
					});

				}

			}

			@Override
			public void onSuccess(String paramString) {
			}
		});

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.v1:
			startGetImage(0, 1);
			break;
		case R.id.v2:
			startGetImage(1, 2);
			break;
		case R.id.v3:
			startGetImage(2, 1);
			break;
		case R.id.v4:
			// Group 3 allows up to six photos, group 1 two, and groups 0 and 2 one each.
			startGetImage(3, 6);
			break;
		case R.id.checkBox:
			CheckBox box = (CheckBox) v;
			// Commit is enabled only while the box is checked.
			getView(R.id.commit).setEnabled(box.isChecked());
			break;
		case R.id.commit:
			upLoad();
			break;
		default:
			break;
		}
	}

	private List<PhotoGridAdapter> adpters = new ArrayList<PhotoGridAdapter>();

	/**
	 * One adapter per group; getCount and getItem read that group's list in photos, so
	 * notifyDataSetChanged is enough to show changes.
	 */
	class PhotoGridAdapter extends BaseAdapter {
		int groupIndex = 0;

		PhotoGridAdapter(int groupIndex){
			this.groupIndex = groupIndex;
		}
		@Override
		public int getCount() {
			return photos.get(groupIndex).size();
		}

		@Override
		public Object getItem(int arg0) {
			return photos.get(groupIndex).get(arg0);
		}

		@Override
		public long getItemId(int arg0) {
			return arg0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup arg2) {
			// A new item view is inflated on every call, and convertView is not reused.
			View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_thumbnail_item, null);
			ThumbnailHolder holder = new ThumbnailHolder(itemView);
			try {
				ImageLoader.getInstance().displayImage("file://" + photos.get(groupIndex).get(position), holder.thumbnail);
			} catch (Exception e) {
				e.printStackTrace();
			}
			holder.clickTarget.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// A deleted photo is also removed from cameraPhoto; otherwise the next picker
					// result would append it to the group again.
					if (cameraPhoto.get(groupIndex).contains(photos.get(groupIndex).get(position))) {
						cameraPhoto.get(groupIndex).remove(photos.get(groupIndex).get(position));
					}
					photos.get(groupIndex).remove(position);
					PhotoGridAdapter.this.notifyDataSetChanged();
				}
			});
			return itemView;
		}

	}

	/**
	 * Shows the delete view, hides deleteImg, and uses the delete view as the tap target for
	 * removal.
	 */
	private class ThumbnailHolder {
		private ImageView thumbnail;
		private View clickTarget;
		private View deleteView;
		private View deleteImgView;

		ThumbnailHolder(View v) {
			deleteView = v.findViewById(R.id.delete);
			deleteView.setVisibility(View.VISIBLE);
			deleteImgView = v.findViewById(R.id.deleteImg);
			deleteImgView.setVisibility(View.GONE);
			clickTarget = deleteView;
			thumbnail = (ImageView) v.findViewById(R.id.img);
		}
	}

	@Override
	public void onActivityResult(int req, int res, Intent data) {
		// Picker result: the group's list is replaced by the selected paths, and then the group's
		// camera shots are appended.
		if (res == Activity.RESULT_OK && req == 233) {
			if (data != null && photos != null) {
				photos.get(currentIndex).clear();
				photos.get(currentIndex).addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
				if (cameraPhoto.get(currentIndex).size() > 0) {// 加入相机拍摄的图片
					photos.get(currentIndex).addAll(cameraPhoto.get(currentIndex));
				}
				adpters.get(currentIndex).notifyDataSetChanged();
			}
		} else if (req == 100) {
			if (mOutPutFileUri != null) {
				File fil = new File(mOutPutFileUri.toString().substring(mOutPutFileUri.toString().indexOf("//") + 2));
				if (fil.exists()) {// 检查图片
					{
						photos.get(currentIndex).add(
								mOutPutFileUri.toString().substring(mOutPutFileUri.toString().indexOf("//") + 2));
						adpters.get(currentIndex).notifyDataSetChanged();
						cameraPhoto.get(currentIndex).add(
								mOutPutFileUri.toString().substring(mOutPutFileUri.toString().indexOf("//") + 2));
					}

				}
			}
		}
	}
}
