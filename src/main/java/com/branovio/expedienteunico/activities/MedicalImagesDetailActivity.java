/*
 * Shows one medical imaging study that arrives as JSON and lets the user download any of its
 * images as a JPEG. fetchData parses the medicalImage extra. mapToItems turns the study into an
 * icon, description and date rows, a subtitle and one clickable row per image, and keeps the study
 * for later clicks. onItemClick builds a DownloadRequest carrying the chosen image's study, series
 * and object ids and its content type, and passes it to confirmDownload.
 */
package com.branovio.expedienteunico.activities;

import android.view.View;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.DetailActivity;
import com.branovio.expedienteunico.models.enums.ServicesSourceSchema;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityComponent;
import unnamed.BaseItem;
import unnamed.ClickableItem;
import unnamed.Constants;
import unnamed.DetailImageModel;
import unnamed.DownloadRequest;
import unnamed.JsonUtils;
import unnamed.MedicalImage;
import unnamed.MedicalImageFile;
import unnamed.ServiceEndpoints;
import unnamed.SubtitleRowModel;
import unnamed.TextVisibilityHelper;
import unnamed.ValuePair;

public class MedicalImagesDetailActivity extends DetailActivity<MedicalImage> {
  /**
   * Size given to each image row in mapToItems.
   */
  public final int thumbnailSize = 100;
  public MedicalImageFile selectedImage;
  public MedicalImage study;

  public MedicalImagesDetailActivity() {
    super(R.layout.activity_detail, false, true);
  }

  @Override
  public void setupViews() {

  }

  @Override
  public void injectDependencies(ActivityComponent component) {

  }

  @Override
  public void initViews() {
  }

  @Override
  public void onDataRefreshed() {
  }

  @Override
  public List<BaseItem> mapToItems(MedicalImage study) {
    // Stored so onItemClick can find the image behind a clicked row; a click before mapToItems has
    // run would find it null.
    this.study = study;
    List<BaseItem> items = new ArrayList<>();
    items.add(new DetailImageModel(R.drawable.ic_medical_images));
    items.add(new ValuePair(getString(R.string.study_description_text), study.getDescription()));
    items.add(new ValuePair(getString(R.string.date_description_text), study.getDate()));
    items.add(new SubtitleRowModel(getString(R.string.images_description_text)));

    // Each image row gets its index in study.getImages() as its id, counting from 0, after the
    // four header rows already added.
    int index = 0;
    for (MedicalImageFile image : study.getImages()) {
      BaseItem item = new ClickableItem(image.getName(), index);
      item.setSize(thumbnailSize);
      items.add(item);
      index ++;
    }
    return items;
  }

  @Override
  public MedicalImage fetchData() {
    // getExtras() is read directly, so the activity has to be started with the medicalImage extra
    // set.
    return JsonUtils.fromJson(getIntent().getExtras().getString("medicalImage"), MedicalImage.class);
  }

  @Override
  public void onItemClick(View view, int itemId, int position) {
    // The image is looked up in the study's image list by the position argument; itemId is not
    // used.
    selectedImage = study.getImages().get(position);
    String downloadMessage = String.format(getString(R.string.start_download_message), study.getImages().get(position).getName());

    String containerName = TextVisibilityHelper.buildFileName("IMAGMED");

    DownloadRequest downloadRequest = new DownloadRequest(ServiceEndpoints.medicalStudyReportUrl(), containerName, "jpeg", ServicesSourceSchema.INTERNAL_JWT, downloadMessage);
    downloadRequest.addParameter(Constants.STUDY_ID, selectedImage.getStudyId());
    downloadRequest.addParameter(Constants.SERIES_ID, selectedImage.getSeriesId());
    downloadRequest.addParameter(Constants.OBJECT_ID, selectedImage.getObjectId());
    downloadRequest.addParameter(Constants.CONTENT_TYPE, selectedImage.getContentType());

    confirmDownload(downloadRequest);
  }
}
