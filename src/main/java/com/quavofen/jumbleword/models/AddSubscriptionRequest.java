package com.quavofen.jumbleword.models;

/**
 * Body of the add-subscription call (ApiInterface). Gson sends the public fields under their own
 * names. Kotlin callers either assign the fields (request.email = x) or call the setters
 * (request.setEmail(x)); there are no getters, so the field assignment stays a plain field access.
 */
public class AddSubscriptionRequest {
    public String subscription_id;
    public String is_welcome;
    public String is_count_incr;
    public String package_type;
    public Integer free_count;
    public String valid_upto_type;
    public String subscription_status;
    public String userid;
    public String packageid;
    public String type;
    public String email;
    public String status;

    public void setSubscription_id(String subscription_id) {
        this.subscription_id = subscription_id;
    }

    public void set_welcome(String is_welcome) {
        this.is_welcome = is_welcome;
    }

    public void set_count_incr(String is_count_incr) {
        this.is_count_incr = is_count_incr;
    }

    public void setPackage_type(String package_type) {
        this.package_type = package_type;
    }

    public void setFree_count(Integer free_count) {
        this.free_count = free_count;
    }

    public void setValid_upto_type(String valid_upto_type) {
        this.valid_upto_type = valid_upto_type;
    }

    public void setSubscription_status(String subscription_status) {
        this.subscription_status = subscription_status;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setPackageid(String packageid) {
        this.packageid = packageid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
